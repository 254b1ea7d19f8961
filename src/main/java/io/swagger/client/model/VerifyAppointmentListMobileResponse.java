package io.swagger.client.model;

/**
 * Back-office answer of the AppointmentListMobileResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyAppointmentListMobileResponse extends BaseResponse {
}
