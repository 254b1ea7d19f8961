package io.swagger.client.model;

/**
 * Back-office answer of the InfoDocumentCategoryResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyInfoDocumentCategoryResponse extends BaseResponse {
}
