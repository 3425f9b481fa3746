/*
 * Records wall-clock timestamps in a list and reports the time between them. A run begins with
 * startTracking, may add any number of takeInterimTime marks, and ends with endTracking or
 * endTrackingWithLogger. The end call adds a final timestamp, prints every interval and then
 * empties the list for the next run. getInstance creates the object on its first call and returns
 * it afterwards, so its callers share one list.
 */
package com.cg.cgsw.utilities.time;

import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeTracker {

	private List<Timestamp> timeList = new ArrayList<Timestamp>();
	
	private static TimeTracker INSTANCE = null;
	
	private TimeTracker() {};
	
	public static TimeTracker getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new TimeTracker();
		}
		return INSTANCE;
	}
	
	public void startTracking() {
		saveCurrentTime();
	}
	
	
	
	public void takeInterimTime() {
		saveCurrentTime();
	}
	
	public void endTracking() {
		saveCurrentTime();
		printTracking(false);
		timeList.clear();
	}
	
	public void endTrackingWithLogger() {
		saveCurrentTime();
		printTracking(true);
		timeList.clear();
	}
	
	private void saveCurrentTime() {
		Timestamp time = new Timestamp(new Date().getTime());
		this.timeList.add(time);
	}
	
	/**
	 * With n timestamps this prints n-1 consecutive intervals, then the first-to-last total only
	 * when n > 2. For n = 2 the total would repeat the single interval. Start, interim and end
	 * gives two intervals plus a total.
	 */
	private void printTracking(Boolean logger) {
		String timeDifference = null;
		timeList.iterator();
		
		for(int i=0; i < timeList.size(); i++) {
			if(i+1 < timeList.size()) {
				timeDifference = calculateAndPrintTimeDifference(timeList.get(i), timeList.get(i+1));
				outputTimeDifference(logger, timeDifference);
			}
		}
		
		if(timeList.size() > 2) {
			timeDifference = calculateAndPrintTimeDifference(timeList.get(0), timeList.get(timeList.size()-1));
			outputTimeDifference(logger, timeDifference);
		}
		
	}

	private void outputTimeDifference(Boolean logger, String timeDifference) {
		// A false flag writes to standard output; true sends the text to Logger at info level with
		// this tracker as source.
		if(logger == false) {
			System.out.println(timeDifference);
		}else {
			Logger.getInstance().info(this, timeDifference);
		}
	}
	
	private String calculateAndPrintTimeDifference(Timestamp startTime, Timestamp endTime) {
		String timeDifference = null;
		long milliseconds = endTime.getTime() - startTime.getTime();
		
		// Hours are not taken modulo 24. For example 3,723,456 ms gives 1 hour, 2 minutes, 3
		// seconds and 456 milliseconds.
		timeDifference = TimeUnit.MILLISECONDS.toHours(milliseconds) + " Stunden, "
				+ (TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60) + " Minuten und "
				+ (milliseconds / 1000) % 60 + " Sekunden und "
				+ (milliseconds % 1000) + " Millisekunden";
		
		return timeDifference;
	}
	
}
