/*
 * Drives the flight endpoints through MockMvc against the full Spring Boot context. The tests
 * check the seeded flight list, the total cost and seat change of a good booking, and the 400
 * replies with plain-text messages for refused bookings. The book helper posts a JSON body to the
 * booking endpoint, and seatsOfF102 reads the second entry of the flight list. The seat test reads
 * the count before and after booking, so it holds whatever count the seed or earlier bookings
 * left.
 */
package com.brasarel;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.hamcrest.Matchers.matchesPattern;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class FlightBookingApiTest {

	@Autowired
	private MockMvc mockMvc;

	/**
	 * Returns the ResultActions unchecked, so each caller adds its own status and body
	 * expectations.
	 */
	private ResultActions book(String body) throws Exception {
		return mockMvc.perform(post("/flight/bookflight").contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Takes index 1 of the whole list, so it relies on the list order F-101, F-102, F-103, F-104
	 * that the first test checks.
	 */
	private int seatsOfF102() throws Exception {
		String json = mockMvc.perform(get("/flight/viewflights")).andReturn().getResponse().getContentAsString();
		return JsonPath.read(json, "$[1].availableSeats");
	}

	@Test
	void viewFlightsListsTheSeededFlights() throws Exception {
		// contains checks both the ids and their order, which seatsOfF102 depends on; only entries
		// 0 and 3 are checked field by field.
		mockMvc.perform(get("/flight/viewflights"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$[*].flightId", contains("F-101", "F-102", "F-103", "F-104")))
				.andExpect(jsonPath("$[0].flightName").value("Indigo"))
				.andExpect(jsonPath("$[0].availableSeats").value(3))
				.andExpect(jsonPath("$[0].fare").value(1000))
				.andExpect(jsonPath("$[0].status").value("Running"))
				.andExpect(jsonPath("$[0].flightImagePath").value("assets/indigo.jpg"))
				.andExpect(jsonPath("$[3].status").value("Cancelled"));
	}

	@Test
	void bookingChargesFareTimesTicketsAndTakesTheSeats() throws Exception {
		int seatsBefore = seatsOfF102();
		// The booking id varies, so the pattern accepts any digits, while the cost must be exactly
		// 2 × 1500 = 3000.
		book("{\"flightId\":\"F-102\",\"customerId\":\"C-1\",\"noOfTickets\":2}")
				.andExpect(status().isOk())
				.andExpect(content().string(matchesPattern("Flight is booked with booking id= \\d+ and total cost is=3000")));
		// The seat count must drop by exactly the number of tickets booked.
		assertEquals(seatsBefore - 2, seatsOfF102());
	}

	@Test
	void rejectedBookingsAnswer400WithTheirMessage() throws Exception {
		String flightUnavailable = "The flight is not available.";
		String seatsUnavailable = "The seats asked for are not available.";
		// A Cancelled flight and an unknown id (F-999) both get the flight-unavailable message.
		book("{\"flightId\":\"F-104\",\"customerId\":\"C-1\",\"noOfTickets\":1}")
				.andExpect(status().isBadRequest()).andExpect(content().string(flightUnavailable));
		book("{\"flightId\":\"F-999\",\"customerId\":\"C-1\",\"noOfTickets\":1}")
				.andExpect(status().isBadRequest()).andExpect(content().string(flightUnavailable));
		// F-103 cannot supply even one seat, so it gets the seats message.
		book("{\"flightId\":\"F-103\",\"customerId\":\"C-1\",\"noOfTickets\":1}")
				.andExpect(status().isBadRequest()).andExpect(content().string(seatsUnavailable));
		// With noOfTickets left out, the request still reaches the seat check and is refused with
		// the seats message, not taken as a valid booking.
		book("{\"flightId\":\"F-101\",\"customerId\":\"C-1\"}")
				.andExpect(status().isBadRequest()).andExpect(content().string(seatsUnavailable));
	}
}
