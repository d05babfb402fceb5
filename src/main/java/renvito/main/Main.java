/*
 * Runs a search task for each command-line argument on a pool with one thread per available
 * processor, then prints each task's strings as one tab-separated line, in argument order.
 */
package renvito.main;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import renvito.asynch.SearchTask;

public class Main
{
	public static void main(String[] args) throws InterruptedException, ExecutionException
	{
		ExecutorService pool;
		List<Future<List<String>>> results;

		pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
		results = new ArrayList<Future<List<String>>>();
		for(String id : args)
		{
			results.add(pool.submit(new SearchTask(id)));
		}
		// Shut down before waiting, so a failed task can't leave the pool's threads running.
		pool.shutdown();
		for(Future<List<String>> result : results)
		{
			// get blocks until that task ends and rethrows its failure as ExecutionException,
			// which stops any further output.
			System.out.println(String.join("\t", result.get()));
		}
	}
}
