/*
 * Storage contract for flights and bookings: look up one flight by id, record a booking, and list
 * all flights.
 */
package com.brasarel.dao;

import com.brasarel.model.Flight;
import com.brasarel.model.FlightBooking;

import java.util.List;

public interface FlightBookingDAO {

	public Flight checkAvailability(String flightId) throws Exception;

	public FlightBooking bookFlight(FlightBooking flightBooking) throws Exception;
	
	public List<Flight> getAllFlights() throws Exception;
}
