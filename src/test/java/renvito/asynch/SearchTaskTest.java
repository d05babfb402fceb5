package renvito.asynch;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchTaskTest
{
	@BeforeClass
	public static void pointAtStubs()
	{
		System.setProperty("renvito.url", "file:stubs/%s.html");
	}

	@Test
	public void readsTheValuesUnderTheFourHeaders()
	{
		assertEquals(Arrays.asList("1001", "12 Elm St", "Jane Roe"), new SearchTask("1001").call());
		assertEquals(Arrays.asList("1002", "Residential", "$210,000"), new SearchTask("1002").call());
	}

	@Test
	public void idWithNoPageGivesTheIdAlone()
	{
		assertEquals(Arrays.asList("9999"), new SearchTask("9999").call());
	}
}
