/*
 * Fetches an id's page as UTF-8 text; any I/O failure, a malformed URL included, is logged and
 * yields an empty string.
 */
package renvito.main;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import renvito.util.Reporter;

public class PageParse
{
	public static final Reporter r = new Reporter(PageParse.class.getName());

	public static String search(String id)
	{
		InputStream in;

		try
		{
			in = new URL(String.format(System.getProperty("renvito.url", "http://localhost:8000/%s.html"), id)).openStream();
			try
			{
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			finally
			{
				in.close();
			}
		}
		catch(IOException e)
		{
			r.log(id + ": " + e);
			return "";
		}
	}
}
