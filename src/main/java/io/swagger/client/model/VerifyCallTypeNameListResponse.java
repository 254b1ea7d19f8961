package io.swagger.client.model;

/**
 * Back-office answer of the CallTypeNameListResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyCallTypeNameListResponse extends BaseResponse {
}
