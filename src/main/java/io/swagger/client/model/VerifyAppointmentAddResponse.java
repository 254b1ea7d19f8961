package io.swagger.client.model;

/**
 * Back-office answer of the AppointmentAddResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyAppointmentAddResponse extends BaseResponse {
}
