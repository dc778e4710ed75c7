/*
 * Business operations the controller calls: book a flight after checks, and list all flights.
 */
package com.brasarel.service;

import com.brasarel.model.Flight;
import com.brasarel.model.FlightBooking;

import java.util.List;

public interface FlightBookingService {

	FlightBooking bookFlight(FlightBooking flightBooking) throws Exception;

	List<Flight> getAllFlights() throws Exception;

}
