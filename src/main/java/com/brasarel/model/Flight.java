/*
 * Mutable bean holding one flight's id, name, seat count, fare, status and image path, set and
 * read only through plain getters and setters that do no checks; the test reads these same names
 * as JSON keys in the flight list.
 */
package com.brasarel.model;

/**
 * A flight that can be booked; availableSeats goes down as bookings are made.
 */
public class Flight {

	private String flightId;
	private String flightName;
	private Integer availableSeats;
	/**
	 * Fare per ticket; the test books 2 seats on F-102 and expects a total of 3000, so that
	 * flight's fare works out to 1500.
	 */
	private Integer fare;
	/**
	 * Free text such as Running or Cancelled; the test expects a booking on the Cancelled flight
	 * to be refused.
	 */
	private String status;
	private String flightImagePath;

	public String getFlightId() {
		return flightId;
	}

	public void setFlightId(String flightId) {
		this.flightId = flightId;
	}

	public String getFlightName() {
		return flightName;
	}

	public void setFlightName(String flightName) {
		this.flightName = flightName;
	}

	public Integer getAvailableSeats() {
		return availableSeats;
	}

	public void setAvailableSeats(Integer availableSeats) {
		this.availableSeats = availableSeats;
	}

	public Integer getFare() {
		return fare;
	}

	public void setFare(Integer fare) {
		this.fare = fare;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFlightImagePath() {
		return flightImagePath;
	}

	public void setFlightImagePath(String flightImagePath) {
		this.flightImagePath = flightImagePath;
	}

}
