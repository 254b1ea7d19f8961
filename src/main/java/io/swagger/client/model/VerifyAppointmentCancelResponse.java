package io.swagger.client.model;

/**
 * Back-office answer of the AppointmentCancelResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyAppointmentCancelResponse extends BaseResponse {
}
