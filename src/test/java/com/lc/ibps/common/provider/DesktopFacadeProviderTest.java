/*
 * Runs the whole application on the rows loaded from desktop-data.sql and calls each /desktop
 * endpoint through MockMvc, checking the JSON body. Each call picks its user with the X-User-Id
 * header, which is how ContextUtil identifies the caller. Each test pins down the ids, counts or
 * labels that a given fixture user should see.
 */
package com.lc.ibps.common.provider;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest(properties = "spring.sql.init.data-locations=classpath:desktop-data.sql")
@AutoConfigureMockMvc
class DesktopFacadeProviderTest {
	@Autowired
	private MockMvc mockMvc;

	/**
	 * The path is joined after /desktop/, so a query string can be passed inside it, as the
	 * favorites test does.
	 */
	private ResultActions call(String path, String userId) throws Exception {
		return mockMvc.perform(get("/desktop/" + path).header("X-User-Id", userId));
	}

	@Test
	void userInfoJoinsUserEmployeeOrgAndPositions() throws Exception {
		call("userInfo", "u2").andExpect(jsonPath("$.data.fullname").value("Zhang San")).andExpect(jsonPath("$.data.mobile").value(""))
				.andExpect(jsonPath("$.data.photo").value("zhang.png")).andExpect(jsonPath("$.data.orgName").value("R&D"))
				.andExpect(jsonPath("$.data.posName").value("Manager,Engineer"));
	}

	@Test
	void callsWithoutKnownUserAnswerErrorState() throws Exception {
		// With no header at all, the failure arrives as state 500 with the BaseException message
		// as its cause, not as a thrown exception.
		mockMvc.perform(get("/desktop/pendingMatters")).andExpect(jsonPath("$.state").value(500))
				.andExpect(jsonPath("$.cause", containsString("X-User-Id")));
		// A header naming a user with no rows also ends in state 500.
		call("userInfo", "nobody").andExpect(jsonPath("$.state").value(500));
	}

	@Test
	void pendingMattersListsTasksAssignedToUser() throws Exception {
		call("pendingMatters", "u2").andExpect(jsonPath("$.data[*].id", contains("t1")));
	}

	@Test
	void handledCallsKeepOnlyEndedInstances() throws Exception {
		for (String path : new String[] {"alreadyMatters", "completedMatters"}) {
			call(path, "u2").andExpect(jsonPath("$.data[*].id", contains("i4")));
		}
	}

	@Test
	void myCompletedListsOwnEndedRequests() throws Exception {
		call("myCompleted", "u2").andExpect(jsonPath("$.data[*].id", contains("i2")));
	}

	@Test
	void myRequestLeavesDraftsOut() throws Exception {
		call("myRequest", "u2").andExpect(jsonPath("$.data[*].id", contains("i1", "i2")));
	}

	@Test
	void newProcessListsDeployedDefinitions() throws Exception {
		call("newProcess", "u2").andExpect(jsonPath("$.data[*].id", contains("d1", "d2")));
	}

	@Test
	void unreadMessageListsUnreadByTypeWithDuration() throws Exception {
		// The two durationTime checks cover both ends of DateUtil.timeAgo: a fresh message, and
		// one old enough to be shown as a date.
		call("unreadMessage", "u2").andExpect(jsonPath("$.data.normal[*].id", contains("m1")))
				.andExpect(jsonPath("$.data.normal[0].durationTime").value("刚刚"))
				.andExpect(jsonPath("$.data.system[0].durationTime").value("2020-01-02"))
				.andExpect(jsonPath("$.data.bulletin[*].id", contains("m4")));
	}

	@Test
	void favoritesOfSubsystemFollowRolesUnlessSuper() throws Exception {
		// For subsystem s1, u2 gets only res1 while u1 gets both resources; without systemId the
		// only group returned is bpm.
		call("favorites?systemId=s1", "u2").andExpect(jsonPath("$.data[0].data[*].id", contains("res1")))
				.andExpect(jsonPath("$.data[1].data[*].id", contains("d1")));
		call("favorites?systemId=s1", "u1").andExpect(jsonPath("$.data[0].data[*].id", contains("res1", "res2")));
		call("favorites", "u2").andExpect(jsonPath("$.data[*].key", contains("bpm")));
	}

	@Test
	void getPubMessageAnswersEmptySuccess() throws Exception {
		// Expects a success envelope that carries no data.
		call("getPubMessage", "u2").andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	void dashboardCountsEachBox() throws Exception {
		// contains demands an exact, ordered match, so all eight tiles and their order are
		// checked.
		call("getDashboard", "u2").andExpect(jsonPath("$.data[*].dataText", contains("1", "1", "1", "0", "2", "2", "1", "1")));
	}

	@Test
	void getNewsFollowsSuperOrgRightsOrPublic() throws Exception {
		// Each of the three users sees a different subset of n1 and n2.
		call("getNews", "u1").andExpect(jsonPath("$.data[*].id", contains("n1", "n2")));
		call("getNews", "u2").andExpect(jsonPath("$.data[*].id", contains("n2")));
		call("getNews", "u3").andExpect(jsonPath("$.data[*].id", contains("n1")));
	}
}
