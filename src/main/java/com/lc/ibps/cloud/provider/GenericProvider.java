/*
 * Base for providers: a logger named for the subclass, plus a helper that logs a failure and
 * copies its message into the result as the cause.
 */
package com.lc.ibps.cloud.provider;

import com.lc.ibps.cloud.entity.APIResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class GenericProvider {
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected void setExceptionResult(APIResult<?> result, int state, String message, Exception e) {
		logger.error(e.getMessage(), e);
		result.setState(state);
		result.setMessage(message);
		result.setCause(e.getMessage());
	}
}
