/*
 * Mutable booking record that arrives as the POST body and is filled in by the DAO. The client
 * supplies customerId, flightId and noOfTickets. bookingId and totalAmount are set when the
 * booking is stored. Numbers are boxed, so unset values stay null.
 */
package com.brasarel.model;

public class FlightBooking {

	private Integer bookingId;
	private String customerId;
	private Integer totalAmount;
	private Integer noOfTickets;
	private String message;
	private String flightId;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Integer getBookingId() {
		return bookingId;
	}

	public void setBookingId(Integer bookingId) {
		this.bookingId = bookingId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public Integer getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Integer totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getFlightId() {
		return flightId;
	}

	public void setFlightId(String flightId) {
		this.flightId = flightId;
	}

	public Integer getNoOfTickets() {
		return noOfTickets;
	}

	public void setNoOfTickets(Integer noOfTickets) {
		this.noOfTickets = noOfTickets;
	}

}
