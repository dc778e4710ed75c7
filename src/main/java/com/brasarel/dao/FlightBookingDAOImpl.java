/*
 * Keeps flights and bookings in static in-memory lists seeded once by the static initializer, so
 * every instance shares them and they reset on restart. A booking is looked up by flight id, then
 * the shared counter gives it an id, its cost is computed and the flight's seat count is reduced.
 * Seat and status checks happen before this, in the service.
 */
package com.brasarel.dao;

import com.brasarel.model.Flight;
import com.brasarel.model.FlightBooking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("flightBookingDAO")
public class FlightBookingDAOImpl implements FlightBookingDAO {

	private static List<FlightBooking> flightBookingList = new ArrayList<FlightBooking>();
	private static List<Flight> flightsList = new ArrayList<>();
	/**
	 * Next booking id. Seeded bookings use 2001 to 2004, so new ones start at 2005 and rise by one
	 * each.
	 */
	private static Integer bookingId = 2005;

	static {

		Flight f1 = new Flight();
		f1.setFlightName("Indigo");
		f1.setAvailableSeats(3);
		f1.setFare(1000);
		f1.setFlightId("F-101");
		f1.setStatus("Running");
		f1.setFlightImagePath("assets/indigo.jpg");

		Flight f2 = new Flight();
		f2.setFlightName("SpiceJet");
		f2.setAvailableSeats(4);
		f2.setFare(1500);
		f2.setFlightId("F-102");
		f2.setStatus("Running");
		f2.setFlightImagePath("assets/spicejet.jpg");

		Flight f3 = new Flight();
		f3.setFlightName("GoAir");
		// Zero seats means any booking on F-103 fails the service's seat check.
		f3.setAvailableSeats(0);
		f3.setFare(1200);
		f3.setFlightId("F-103");
		f3.setStatus("Running");
		f3.setFlightImagePath("assets/goair.jpg");

		Flight f4 = new Flight();
		f4.setFlightName("Vistara");
		f4.setAvailableSeats(0);
		f4.setFare(1700);
		f4.setFlightId("F-104");
		// A "Cancelled" status makes the service reject bookings on this flight.
		f4.setStatus("Cancelled");
		f4.setFlightImagePath("assets/vistara.jpg");

		flightsList.addAll(Arrays.asList(f1, f2, f3, f4));

		FlightBooking fb1 = new FlightBooking();
		fb1.setFlightId(f1.getFlightId());
		fb1.setBookingId(2001);
		fb1.setCustomerId("G1003");
		fb1.setNoOfTickets(2);
		// Seeded totals are stored as given, not computed from fare times tickets.
		fb1.setTotalAmount(1200);

		FlightBooking fb2 = new FlightBooking();
		fb2.setFlightId(f2.getFlightId());
		fb2.setBookingId(2002);
		fb2.setCustomerId("H1001");
		fb2.setNoOfTickets(3);
		fb2.setTotalAmount(1850);

		FlightBooking fb3 = new FlightBooking();
		fb3.setFlightId(f3.getFlightId());
		fb3.setBookingId(2003);
		fb3.setCustomerId("M1002");
		fb3.setNoOfTickets(1);
		fb3.setTotalAmount(950);

		FlightBooking fb4 = new FlightBooking();
		fb4.setFlightId(f4.getFlightId());
		fb4.setBookingId(2004);
		fb4.setCustomerId("P1001");
		fb4.setNoOfTickets(2);
		fb4.setTotalAmount(1020);

		flightBookingList.addAll(Arrays.asList(fb1, fb2, fb3, fb4));

	}

	@Override
	public List<Flight> getAllFlights() throws Exception {
		// Returns the live list, so callers see seat counts reduced by later bookings.
		return flightsList;
	}

	@Override
	public Flight checkAvailability(String flightId) throws Exception {
		for (Flight flight : flightsList) {
			if (flight.getFlightId().equals(flightId)) {
				return flight;
			}
		}

		return null;
	}

	@Override
	public synchronized FlightBooking bookFlight(FlightBooking flightBooking) throws Exception {
		String flightId=flightBooking.getFlightId();
		for (Flight flight : flightsList) {
		if (flight.getFlightId().equals(flightId)) {
			flightBooking.setFlightId(flight.getFlightId());
			flightBooking.setBookingId(bookingId++);
			flightBooking.setTotalAmount(flight.getFare() * flightBooking.getNoOfTickets());
			flight.setAvailableSeats(flight.getAvailableSeats()-flightBooking.getNoOfTickets());
			flightBookingList.add(flightBooking);
			return flightBooking;
		}
		}
		
		return null;
	}

}
