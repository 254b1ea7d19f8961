package io.swagger.client.model;

/**
 * VerifyCallGenericIdDocModel of the back office's API, as the response models hold it; no member of it is read here.
 */
public class VerifyCallGenericIdDocModel {
}
