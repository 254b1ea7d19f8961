package io.swagger.client.model;

/**
 * Back-office answer of the AvailableAppointmentListResponse call; only whether it succeeded is read by the SDK.
 */
public class VerifyAvailableAppointmentListResponse extends BaseResponse {
}
