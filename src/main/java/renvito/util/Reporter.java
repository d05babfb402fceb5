/*
 * Wraps a java.util.logging Logger named by the caller and writes every message at WARNING level.
 */
package renvito.util;

import java.util.logging.Logger;

public class Reporter
{
	private final Logger logger;

	public Reporter(String name)
	{
		super();
		this.logger = Logger.getLogger(name);
	}

	public void log(String message)
	{
		logger.warning(message);
	}
}
