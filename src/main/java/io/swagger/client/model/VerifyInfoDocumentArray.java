package io.swagger.client.model;

/**
 * One document of a VerifyInfoDocumentAddRequest; no member of it is read here.
 */
public class VerifyInfoDocumentArray {
}
