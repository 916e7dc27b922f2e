/*
 * Holds one driver's race state and derives lap times from millisecond timestamps. A lap update
 * needs this order: setZeitStempelnow, then setLastLap, then setBestLap, then setZeitStempellast.
 * lastLap needs both stamps before they are shifted, and bestLap compares against the freshly
 * computed lastLap. resetData restores every field to its start value.
 */
package Objekte;

public class Fahrer {

	private String name = "-";
	/**
	 * 99.999 is the start value for both lap times, so the first real lap shorter than that
	 * becomes the best lap.
	 */
	private double lastLap = 99.999;
	private double bestLap = 99.999;
	private int laps = 0;
	private int position = 0;
	private String distance = "-";
	private long zeitStempellast = 0;
	private long zeitStempelnow = 0;

	public void setName( String name ) {
		this.name = name;
	}

	public void setLastLap() {
		// Converts milliseconds to seconds; for example, now 125300 and last 120000 give 5.3, and
		// the 1000.0 divisor keeps the fraction.
		lastLap = ( zeitStempelnow - zeitStempellast ) / 1000.0;
	}

	public void setBestLap() {
		// Only a strictly shorter lap replaces the best; an equal lap leaves it unchanged.
		if ( bestLap > lastLap ) {
			bestLap = lastLap;
		}
	}

	public void setLaps( int laps ) {
		this.laps = laps;
	}

	public void setPosition( int position ) {
		this.position = position;
	}

	public void setDistance( String distance ) {
		this.distance = distance;
	}

	public void setZeitStempelnow( long zeitstempel ) {
		zeitStempelnow = zeitstempel;
	}

	public void setZeitStempellast() {
		// Must run after setLastLap, because called earlier it would make both stamps equal and
		// the next lap zero.
		zeitStempellast = zeitStempelnow;
	}

	public void setLapsMinus() {
		// Keeps the count from going below zero.
		if ( laps > 0 ) {
			laps--;
		}
	}

	public String getName() {
		return name;
	}

	public int getLaps() {
		return laps;
	}

	public double getLastLap() {
		return lastLap;
	}

	public double getBestLap() {
		return bestLap;
	}

	public int getPosition() {
		return position;
	}

	public String getDistance() {
		return distance;
	}

	public void resetData() {
		name = "-";
		lastLap = 99.999;
		bestLap = 99.999;
		laps = 0;
		position = 0;
		distance = "-";
		zeitStempellast = 0;
		zeitStempelnow = 0;
	}

	/**
	 * Prints to standard output rather than returning a string, and leaves out the distance field.
	 */
	public void toStringAll() {
		System.out.println( "--------------------------" );
		System.out.println( "Name: " + name );
		System.out.println( "Position: " + position );
		System.out.println( "Letzte Runde: " + lastLap );
		System.out.println( "Beste Runde: " + bestLap );
		System.out.println( "Runden: " + laps );
		System.out.println( "--------------------------" );
	}

	public static void main( String[] args ) {

	}
}
