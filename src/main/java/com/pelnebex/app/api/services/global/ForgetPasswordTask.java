/*
 * Builds a request to the "forgetPassword" call in the "consumer_global" area that carries the
 * given email. The class is its own parser, and parse returns null, so no data is taken from the
 * reply.
 */
package com.pelnebex.app.api.services.global;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

/**
 * Forget Password Task
 *
 */
public class ForgetPasswordTask extends SessionTask implements Parsable {
	private final String API_AREA = "consumer_global";
	private final String API_NAME = "forgetPassword";

	private final String INPUT_Email = "Email";
	private final String INPUT_ForceEmail = "ForceEmail";



	public ForgetPasswordTask(String Email ) {
		this.setBlookable(false);


		addParam(INPUT_Email, Email);
		// ForceEmail is sent as the literal "1" on every request; the constructor gives callers no
		// way to change it.
		addParam(INPUT_ForceEmail, "1");




	}

	@Override
	protected String getAPIName() {
		return API_NAME;
	}

	@Override
	protected String getArea() {
		return API_AREA;
	}

	@Override
	protected Parsable getParser() {
		return this;
	}

	@Override
	public Object parse(JsonElement e) {
		return null;
	}
}
