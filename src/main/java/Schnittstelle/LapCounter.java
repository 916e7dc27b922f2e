/*
 * Polls a lap-counting control unit over a serial port on its own thread and forwards its events
 * to the Steuerung_2 controller. run calls load, which opens the port named by the controller and
 * sends the "H command every millisecond until the reply reads as a start or the controller's exit
 * flag is set. It then reopens the port and loops on the "? query, passing a timestamp to the
 * refresh method for the reported car ID and the elapsed whole seconds to refreshTime. dataPort
 * writes one command and reads a two-byte reply plus any tail. This class clears the exit flag
 * itself when it stops.
 */
package Schnittstelle;

import Steuerung.Steuerung_2;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.swing.JOptionPane;

public class LapCounter implements Runnable {

	/**
	 * Shared with the user interface: it supplies the port name and the exit flag, and receives
	 * the window toggles and lap events.
	 */
	private Steuerung_2 steuerung;

	private CommPortIdentifier serialPortId;
	private Enumeration portliste;
	private SerialPort serialPort;
	private InputStream inputStream;
	private OutputStream outputStream;

	private String port;
	/**
	 * Fixed line settings of 19200 baud, 8 data bits, 1 stop bit and no parity, applied each time
	 * openPort runs.
	 */
	private int baudrate = 19200;
	private int databits = SerialPort.DATABITS_8;
	private int stopbits = SerialPort.STOPBITS_1;
	private int parity = SerialPort.PARITY_NONE;

	/**
	 * Race start in milliseconds, set once the race monitor is shown.
	 */
	private long time = 0;

	/**
	 * Any failure while loading, opening or polling ends up here and is shown as a busy port; a
	 * port left open by it is closed, so that a later start can open it again.
	 */
	public void run() {
		try {
			load();
		} catch ( Exception e ) {
			MessageDialog( "Schnittstelle ist besetzt!" );
			if ( serialPort != null ) {
				serialPort.close();
			}
		}
	}

	/**
	 * Prints a startup banner and keeps the controller; no port is opened until load runs.
	 */
	public LapCounter( Steuerung_2 steuerungReferenz ) {
		System.out.println( "G-Lap Lite Zeitmessungssoftware" );
		System.out.println( "G-Lap LapCounter [Version 0.3.12.06.07]" );
		System.out.println( "Entwickelt von Max Mustermann" );
		System.out.println();
		this.steuerung = steuerungReferenz;
	}

	public void load() throws Exception {
		port = steuerung.getPort();
		openPort();

		// Called again after the wait loop, whether the start arrived or the exit flag was set.
		steuerung.StartampelFrame();

		do {
			Thread.sleep( 1 );
		} while ( dataPort( "\"H" ) != "START" && steuerung.getLapCounterExit() == false );
		steuerung.StartampelFrame();

		// A stop while waiting for the start ends the run here, before the race monitor is shown.
		if ( steuerung.getLapCounterExit() == true ) {
			closePort();
			steuerung.setLapCounterExit( false );
			return;
		}

		closePort();
		openPort();

		steuerung.RennmonitorFrame();

		// Taken after the monitor frame, so elapsed time counts from the moment the race loop
		// begins.
		time = zeitStempel();

		// Leaves only through the exit flag or an exception, which run then reports as a busy
		// port.
		while ( true ) {
			Thread.sleep( 1 );

			// Query the control unit once per cycle and dispatch on the answer
			String antwort = dataPort( "\"?" );

			if ( antwort == "ID1" ) {
				steuerung.refreshFahrerID1( zeitStempel() );
			} else if ( antwort == "ID2" ) {
				steuerung.refreshFahrerID2( zeitStempel() );
			} else if ( antwort == "ID3" ) {
				steuerung.refreshFahrerID3( zeitStempel() );
			} else if ( antwort == "ID4" ) {
				steuerung.refreshFahrerID4( zeitStempel() );
			} else if ( antwort == "ID5" ) {
				steuerung.refreshFahrerID5( zeitStempel() );
			} else if ( antwort == "ID6" ) {
				steuerung.refreshFahrerID6( zeitStempel() );
			}

			// Integer division drops the milliseconds; for example, 65432 ms elapsed is sent as
			// "65".
			steuerung.refreshTime( ( ( zeitStempel() - time ) / 1000 ) + "" );

			if ( steuerung.getLapCounterExit() == true ) {
				closePort();
				steuerung.RennmonitorFrame();

				// Cleared so that the next load does not stop at once, since both of its loops
				// check this flag.
				steuerung.setLapCounterExit( false );

				break;
			}

		}

		System.out.println( "G-Lap LapCounter beendet sich..." );
	}

	/**
	 * Catches Error rather than Exception, because a missing native serial library shows up as a
	 * linkage error when the port list is first requested.
	 */
	public boolean isRXTXSerialReady() {
		try {
			portliste = CommPortIdentifier.getPortIdentifiers();
			return true;
		} catch ( java.lang.Error e ) {
			System.out.println( "rxtxSerial.dll not found." );
			return false;
		}
	}

	/**
	 * Each serial port name is followed by a space, for example "COM1 COM3 "; the result is an
	 * empty string when no serial port is listed.
	 */
	public String getPorts() throws Exception {
		String ports = "";

		portliste = CommPortIdentifier.getPortIdentifiers();

		while ( portliste.hasMoreElements() ) {
			serialPortId = (CommPortIdentifier) portliste.nextElement();
			if ( serialPortId.getPortType() == CommPortIdentifier.PORT_SERIAL ) {
				ports += serialPortId.getName() + " ";
				System.out.println( "Found: " + serialPortId.getName() );
			}
		}

		return ports;
	}

	public void openPort() throws Exception {

		portliste = CommPortIdentifier.getPortIdentifiers();

		while ( portliste.hasMoreElements() ) {
			// Leaves serialPortId at the identifier whose name equals port.
			serialPortId = (CommPortIdentifier) portliste.nextElement();

			if ( port.contentEquals( serialPortId.getName() ) ) {
				break;
			}
		}
		// Passes the port name as the owner name and waits up to 500 ms for the port to become
		// free.
		serialPort = (SerialPort) serialPortId.open( port, 500 );
		serialPort.setSerialPortParams( baudrate, databits, stopbits, parity );

		inputStream = serialPort.getInputStream();
		outputStream = serialPort.getOutputStream();
	}

	/**
	 * openPort fetches new streams after this, so the old ones are not used again.
	 */
	public void closePort() throws Exception {
		serialPort.close();
	}

	public String dataPort( String data ) throws Exception {
		outputStream.write( data.getBytes() );

		// The reply is read as an order byte followed by a data byte.
		int inputStreamOrder = inputStream.read();
		int inputStreamData = inputStream.read();

		// Discard the rest of the answer up to the '$' terminator
		if ( inputStreamData != 35 && inputStreamData != -1 ) {
			while ( true ) {
				int inputStreamTrash = inputStream.read();
				if ( inputStreamTrash == 36 || inputStreamTrash == -1 ) break;
			}
		}

		// A start needs order byte 72 and data byte 48 in reply to the "H command; any other reply
		// falls through to ERROR.
		if ( data == "\"H" && inputStreamOrder == 72 && inputStreamData == 48 ) {
			return "START";
		}

		// Data bytes 49 to 54 map to ID1 to ID6 in that order; any other value, 35 included,
		// yields ERROR.
		if ( data == "\"?" && inputStreamOrder == 63 && inputStreamData != 35 ) {
			if ( inputStreamData == 49 ) {
				return "ID1";
			} else if ( inputStreamData == 50 ) {
				return "ID2";
			} else if ( inputStreamData == 51 ) {
				return "ID3";
			} else if ( inputStreamData == 52 ) {
				return "ID4";
			} else if ( inputStreamData == 53 ) {
				return "ID5";
			} else if ( inputStreamData == 54 ) {
				return "ID6";
			}
		}
		// load matches none of its cases on ERROR, so that cycle only refreshes the elapsed time.
		return "ERROR";
	}

	/**
	 * Wall-clock milliseconds, used both for the race start and for each lap timestamp.
	 */
	public long zeitStempel() {
		return System.currentTimeMillis();
	}

	/**
	 * Shows a modal error dialog with no parent window.
	 */
	public void MessageDialog( String nachricht ) {
		JOptionPane.showMessageDialog( null, nachricht, "G-Lap LapCounter", JOptionPane.ERROR_MESSAGE );
	}

	public static void main( String[] args ) {

	}
}
