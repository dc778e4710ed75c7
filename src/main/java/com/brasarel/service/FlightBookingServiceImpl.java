/*
 * Checks a booking against the stored flight before delegating to the DAO. Rejections are thrown
 * as exceptions whose messages are keys in message.properties.
 */
package com.brasarel.service;

import com.brasarel.dao.FlightBookingDAO;
import com.brasarel.model.Flight;
import com.brasarel.model.FlightBooking;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value="flightBookingService")
public class FlightBookingServiceImpl implements FlightBookingService{
	@Autowired
	private FlightBookingDAO dao;

	@Override
	public synchronized FlightBooking bookFlight(FlightBooking flightBooking) throws Exception {
		Flight flight = dao.checkAvailability(flightBooking.getFlightId());
		if (flight != null && flight.getStatus()!= "Cancelled")  {
			Integer noOfTickets = flightBooking.getNoOfTickets();
			// Rejects null, zero or negative counts, and counts above the free seats. Example: 4
			// seats and 5 tickets throws SEATS_UNAVAILABLE.
			if (noOfTickets == null || noOfTickets <= 0 || flight.getAvailableSeats() < noOfTickets)
				throw new Exception("Service.SEATS_UNAVAILABLE");
		
			return dao.bookFlight(flightBooking);
		}
		else {
			throw new Exception("Service.FLIGHT_UNAVAILABLE");
		}

	}

	@Override
	public List<Flight> getAllFlights() throws Exception {
		return dao.getAllFlights();	}
}
