/*
 * Runs SearchTask against local stub pages, checking the values returned for known ids and that an
 * id with no page yields only the id plus one warning.
 */
package renvito.asynch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchTaskTest
{
	@BeforeClass
	public static void pointAtStubs()
	{
		// With this, id 1001 is read from file:stubs/1001.html, relative to the working directory.
		System.setProperty("renvito.url", "file:stubs/%s.html");
	}

	@Test
	public void readsTheValuesUnderTheFourHeaders()
	{
		assertEquals(Arrays.asList("1001", "12 Elm St", "Jane Roe"), new SearchTask("1001").call());
		assertEquals(Arrays.asList("1002", "Residential", "$210,000"), new SearchTask("1002").call());
	}

	@Test
	public void idWithNoPageGivesTheIdAloneAndIsReported()
	{
		List<String> reported;
		Logger logger;

		reported = new ArrayList<String>();
		logger = Logger.getLogger(SearchTask.class.getName());
		// add returns true, so the filter returns false: each message is captured but never
		// printed.
		logger.setFilter(record -> !reported.add(record.getMessage()));
		assertEquals(Arrays.asList("9999"), new SearchTask("9999").call());
		assertEquals(Arrays.asList("9999"), reported);
	}
}
