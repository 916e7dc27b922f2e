/*
 * Stand-in for the electronic lap counter, a device these machines lack; not the device's own
 * software. It holds the far end of a virtual serial line that socat makes, and answers the two
 * queries that Schnittstelle.LapCounter sends: an echo of the command letter, then the data byte,
 * and unless that is '#', a '$' closing the answer.
 *   "H  ->  H0$ once a start has come in (the start is used up by it), else H#
 *   "?  ->  ?n$ for the oldest crossing of car n not yet reported, else ?#
 * Events come from standard input, one a line: "start", or a car number from 1 to 6. The stand-in
 * ends with its input.
 *
 * java stubs/Rundenzaehler.java /tmp/rundenzaehler
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class Rundenzaehler {

	private static final AtomicBoolean start = new AtomicBoolean( false );
	private static final ConcurrentLinkedQueue<String> durchfahrten = new ConcurrentLinkedQueue<String>();

	public static void main( String[] args ) throws Exception {
		RandomAccessFile leitung = new RandomAccessFile( args[0], "rw" );

		Thread antworten = new Thread( () -> {
			try {
				int zeichen;
				while ( ( zeichen = leitung.read() ) != -1 ) {
					if ( zeichen != '"' ) {
						continue;
					}
					int befehl = leitung.read();
					if ( befehl == 'H' ) {
						leitung.write( ( start.getAndSet( false ) ? "H0$" : "H#" ).getBytes() );
					} else if ( befehl == '?' ) {
						String fahrer = durchfahrten.poll();
						leitung.write( ( fahrer == null ? "?#" : "?" + fahrer + "$" ).getBytes() );
					}
				}
			} catch ( Exception e ) {
				System.out.println( "Leitung beendet: " + e.getMessage() );
			}
		} );
		antworten.setDaemon( true );
		antworten.start();

		System.out.println( "Rundenzaehler bereit: start, 1 .. 6" );
		BufferedReader eingabe = new BufferedReader( new InputStreamReader( System.in ) );
		String zeile;
		while ( ( zeile = eingabe.readLine() ) != null ) {
			zeile = zeile.trim();
			if ( zeile.equals( "start" ) ) {
				start.set( true );
			} else if ( zeile.matches( "[1-6]" ) ) {
				durchfahrten.add( zeile );
			} else if ( !zeile.isEmpty() ) {
				System.out.println( "start oder 1 .. 6" );
			}
		}
	}
}
