package io.swagger.client.model;

/**
 * VerifyCallSessionStatusTypeEnum of the back office's API, as the response models hold it; no value of it is read here.
 */
public enum VerifyCallSessionStatusTypeEnum {
}
