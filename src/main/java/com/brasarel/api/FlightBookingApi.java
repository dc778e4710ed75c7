/*
 * Exposes booking over HTTP under the "flight" path. POST bookflight sends the JSON body to the
 * service and replies with the new booking id and total cost. GET viewflights returns every
 * flight. Service failures become 400 responses. For bookings, the exception message is used as a
 * key into message.properties through the Environment, so service messages must be keys defined
 * there.
 */
package com.brasarel.api;

import com.brasarel.model.Flight;
import com.brasarel.model.FlightBooking;
import com.brasarel.service.FlightBookingService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
@PropertySource(value = {"classpath:message.properties"})
@RequestMapping(value = "flight")
public class FlightBookingApi {
	@Autowired
	private FlightBookingService service;

	@Autowired
	Environment environment;
	
	@PostMapping(value = "/bookflight")
	public ResponseEntity<String> addBooking(@RequestBody FlightBooking flightBooking) {
		ResponseEntity<String> responseEntity = null;
		try {
			// The returned booking carries the bookingId and totalAmount assigned in the DAO.
			flightBooking = service.bookFlight(flightBooking);
			String message = "Flight is booked with booking id= " + flightBooking.getBookingId() + " and total cost is="
					+ flightBooking.getTotalAmount();
			responseEntity = new ResponseEntity<String>(message, HttpStatus.OK);
		} catch (Exception exception) {
			System.out.println(environment.getProperty(exception.getMessage()));
			// A message such as "Service.SEATS_UNAVAILABLE" is resolved to its text in
			// message.properties. Environment.getProperty yields null when the key is not defined.
			String message = environment.getProperty(exception.getMessage());
			responseEntity = new ResponseEntity<String>(message, HttpStatus.BAD_REQUEST);
		}
		return responseEntity;
	}

	@GetMapping(value = "/viewflights")
	public ResponseEntity<List<Flight>> getAllFlights() throws Exception {
		ResponseEntity<List<Flight>> responseEntity = null;
		List<Flight> flightList = new ArrayList<Flight>();

		try {
			flightList = service.getAllFlights();
			responseEntity = new ResponseEntity<List<Flight>>(flightList, HttpStatus.OK);
		} catch (Exception exception) {
			System.out.println(environment.getProperty(exception.getMessage()));
			// On failure the empty list created above is returned with status 400.
			responseEntity = new ResponseEntity<List<Flight>>(flightList, HttpStatus.BAD_REQUEST);
		}
		return responseEntity;
	}
}
