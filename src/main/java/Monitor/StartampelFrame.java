/*
 * Shows a full-screen, borderless start-light window whose content pane background turns red or
 * green on request. The constructor keeps the given control reference, sets up the frame for
 * absolute positioning with a small version label and leaves the window hidden. Startampel then
 * switches the colour.
 */
package Monitor;

import Steuerung.Steuerung_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class StartampelFrame extends JFrame
{
    
    private Steuerung_2 steuerung;

    String pictures="Pictures";
    String database="Database";

    JLabel hintergrundLabel = new JLabel(new ImageIcon("pictures/G-Lap/StartampelHintergrund.jpg"));
    
    JLabel versionLabel = new JLabel("Beta 0.3.12.01.27");

    public StartampelFrame()
    {
        
    }

    public StartampelFrame(Steuerung_2 steuerungReferenz)
    {
        System.out.println("G-Lap Lite Zeitmessungssoftware");
        System.out.println("G-Lap Startampel [Version 0.3.12.01.27]");
        System.out.println("Entwickelt von Erika Mustermann");
        System.out.println();
        
        steuerung = steuerungReferenz;
        setTitle("Startampel");

        Dimension bildschirmDimension = Toolkit.getDefaultToolkit().getScreenSize();
        setTitle("Startampel");
        setBounds(0,0, bildschirmDimension.width,bildschirmDimension.height);
        setUndecorated(true);
        setResizable(false);

        // Layout zum anlegen der Labels (ohne Layout-Manager)
        setLayout(null);
        
        // Fixed coordinates, not derived from the screen size like the frame bounds.
        versionLabel.setBounds(700, 80, 130,30);
        versionLabel.setFont(new Font("Arial",Font.BOLD,12));
        versionLabel.setVisible(true);
        add(versionLabel);
        
        setVisible(false);

    }
    /**
     * Only RED and GREEN change the background, compared with == so they match when callers pass
     * the same interned literals; any other value keeps the current colour.
     */
    public void Startampel(String farbe)
    {
        if(farbe == "RED")
        {
            getContentPane().setBackground(Color.RED);
        }
        else
        {
            if(farbe == "GREEN")
            {
                getContentPane().setBackground(Color.GREEN);
            }
        }
    }
    public static void main(String[]Args)
    {

    }
}
