/*
 * Fetches the page for an id through PageParse.search and scans its HTML for label and value
 * cells, returning a list that starts with the id followed by any extracted values. A "textStyle3"
 * cell holding Address, Name, Type or Market Value arms capture of the next "textStyle4" cell. If
 * no value was found, the id is logged through the shared Reporter.
 */
package renvito.asynch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import renvito.main.PageParse;
import renvito.util.Reporter;

public class SearchTask implements Callable<List<String>>
{
	public static final Reporter r = new Reporter(SearchTask.class.getName());
	private final String id;

	public SearchTask(String id)
	{
		super();
		this.id = id;
	}

	@Override
	public List<String> call()
	{
		List<String> data;
		String pageAssessment;

		pageAssessment = PageParse.search(id);
		data = new ArrayList<String>();
		data.add(id);
		data.addAll(marshal(pageAssessment));
		// A size of one means marshal returned nothing, so the id is logged as a miss.
		if(data.size() == 1)
		{
			r.log(id);
		}
		return data;
	}
	
	private List<String> marshal(String html)
	{
		StringBuilder dataBuild;
		StringBuilder marker;
		List<String> data;
		String header;
		String value;
		char sym;
		boolean access;
		int k;
		int j;
		
		data = new ArrayList<String>();
		access = false;
		if(html.isEmpty())
		{
			return data;
		}
		// Stopping 12 short keeps the ten-character window and the i + 12 start inside the string.
		for(int i = 0; i < html.length() - 12; i++)
		{
			marker = new StringBuilder();
			for(int ii = 0; ii < 10; ii++)
			{
				marker.append(html.charAt(i + ii));
			}
			if(marker.toString().equals("textStyle3"))
			{
				// Label text starts after the marker and the two characters that follow it.
				k = i + 12;
				header = "";
				dataBuild = new StringBuilder();
				while(true)
				{
					sym = html.charAt(k);
					if(!(sym == '<' || sym == '&'))
					{
						dataBuild.append(sym);
						// Hitting the end leaves header empty, which clears access.
						if(!(++k < html.length()))
						{
							break;
						}
					}
					else
					{
						header = dataBuild.toString().trim();
						break;
					}
				}
				access = header.equals("Address") || header.equals("Name") || header.equals("Type") || header.equals("Market Value");
			}
			if(access)
			{
				if(marker.toString().equals("textStyle4"))
				{
					j = i + 12;
					dataBuild = new StringBuilder();
					while(true)
					{
						sym = html.charAt(j);
						if(!(sym == '<' || sym == '&'))
						{
							dataBuild.append(sym);
							if(!(++j < html.length()))
							{
								break;
							}
						}
						else
						{
							value = dataBuild.toString().trim();
							// Text containing '>' is dropped, yet access is still cleared below.
							if(!value.contains(">"))
							{
								data.add(value);
							}
							break;
						}
					}
					// Each qualifying label yields at most one value.
					access = false;
				}
			}
		}
		return data;
	}
}
