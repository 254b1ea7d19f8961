package io.swagger.client.model;

/**
 * Back-office answer of the MobileDocumentBarcodeReadResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyMobileDocumentBarcodeReadResponse extends BaseResponse {
}
