/*
 * Shows a full-screen, borderless race monitor made of eight stacked FahrermonitorLabel rows, each
 * one eighth of the screen high: a header, six driver rows with coloured borders and an info row
 * at the bottom. Rows are placed by absolute coordinates, and each row's position number sets its
 * vertical slot, so updating a driver with a new position moves its row up or down. The frame
 * starts hidden. resetMonitor restores slot order and placeholder texts, and invisibleFahrer
 * followed by visibleFahrer chooses how many driver rows are shown.
 */
package Monitor;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class RennmonitorFrame extends JFrame
{

    /**
     * Header row in slot 0; the driver rows below follow in border colour order red, green, blue,
     * yellow, gray, black, and the info row takes slot 7.
     */
    FahrermonitorLabel fahrermonitorTitle;
    FahrermonitorLabel fahrermonitorID1;
    FahrermonitorLabel fahrermonitorID2;
    FahrermonitorLabel fahrermonitorID3;
    FahrermonitorLabel fahrermonitorID4;
    FahrermonitorLabel fahrermonitorID5;
    FahrermonitorLabel fahrermonitorID6;
    FahrermonitorLabel fahrermonitorInfo;
    JLabel versionLabel = new JLabel("Beta 0.3.12.06.07");

    public RennmonitorFrame()
    {
        System.out.println("G-Lap Lite Zeitmessungssoftware");
        System.out.println("G-Lap Rennmonitor [Version 0.3.12.06.07]");
        System.out.println("Entwickelt von Erika Mustermann");
        System.out.println();
        
        Dimension bildschirmDimension = Toolkit.getDefaultToolkit().getScreenSize();
        setTitle("Rennmonitor");
        // Covers the whole screen from the top-left corner.
        setBounds(0,0, bildschirmDimension.width,bildschirmDimension.height);
        setUndecorated(true);
        setResizable(false);

        // Each row is screen-wide and an eighth of the screen tall, so slots 0 to 7 fill the
        // height: with 1080 pixels each row is 135 high.
        fahrermonitorTitle = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"WHITE");
        fahrermonitorID1 = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"RED");
        fahrermonitorID2 = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"GREEN");
        fahrermonitorID3 = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"BLUE");
        fahrermonitorID4 = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"YELLOW");
        fahrermonitorID5 = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"GRAY");
        fahrermonitorID6 = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"BLACK");
        fahrermonitorInfo = new FahrermonitorLabel(bildschirmDimension.width,bildschirmDimension.height/8,"");
        
        // Placed 110 pixels left of the right screen edge in the top strip, over the header row.
        versionLabel.setBounds(bildschirmDimension.width-110, 1, 130,30);

        // Layout zum anlegen der Labels (ohne Layout-Manager)
        setLayout(null);

        add(fahrermonitorTitle);
        add(fahrermonitorID1);
        add(fahrermonitorID2);
        add(fahrermonitorID3);
        add(fahrermonitorID4);
        add(fahrermonitorID5);
        add(fahrermonitorID6);
        add(fahrermonitorInfo);
        add(versionLabel);
        
        setVisible(false);
        
        // Header and info rows are placed once here; resetMonitor only moves the six driver rows.
        fahrermonitorTitle.setPosition("0");
        fahrermonitorInfo.setPosition("7");
        resetMonitor();
    }
    
    /**
     * Moves the driver rows back to slots 1 to 6 in construction order, then clears their texts.
     * resetAll leaves the position cell alone, so each row keeps the number just set here.
     */
    public void resetMonitor()
    {        
        fahrermonitorID1.setPosition("1");
        fahrermonitorID2.setPosition("2");
        fahrermonitorID3.setPosition("3");
        fahrermonitorID4.setPosition("4");
        fahrermonitorID5.setPosition("5");
        fahrermonitorID6.setPosition("6");
        
        fahrermonitorID1.resetAll();
        fahrermonitorID2.resetAll();
        fahrermonitorID3.resetAll();
        fahrermonitorID4.resetAll();
        fahrermonitorID5.resetAll();
        fahrermonitorID6.resetAll();
    }
    
    /**
     * Hides all six driver rows; visibleFahrer never hides any, so call this first when the number
     * of drivers drops.
     */
    public void invisibleFahrer()
    {
        fahrermonitorID1.setVisible(false);
        fahrermonitorID2.setVisible(false);
        fahrermonitorID3.setVisible(false);
        fahrermonitorID4.setVisible(false);
        fahrermonitorID5.setVisible(false);
        fahrermonitorID6.setVisible(false);
    }
    
    /**
     * Shows the first anzahl driver rows in construction order. Values above 6 show all six, and 0
     * or less show none; e.g. anzahl 3 shows the rows with red, green and blue borders.
     */
    public void visibleFahrer(int anzahl)
    {
        for(int i = 1;i<=anzahl;i++)
        {
            if(i==1)
            {
                fahrermonitorID1.setVisible(true);
            }
            if(i==2)
            {
                fahrermonitorID2.setVisible(true);
            }
            if(i==3)
            {
                fahrermonitorID3.setVisible(true);
            }
            if(i==4)
            {
                fahrermonitorID4.setVisible(true);
            }
            if(i==5)
            {
                fahrermonitorID5.setVisible(true);
            }
            if(i==6)
            {
                fahrermonitorID6.setVisible(true);
            }
        }
    }

    /**
     * Fills every cell of the first driver row. The position string also picks the row's vertical
     * slot, so it must parse as an integer, normally 1 to 6; otherwise parseInt throws after name,
     * times and laps were already set and before the gap is written.
     */
    public void setFahrermonitorID1(String name,String letzteRunde,String besteRunde,String runden,String position,String abstand)
    {
        fahrermonitorID1.setName(name);
        fahrermonitorID1.setletzteRunde(letzteRunde);
        fahrermonitorID1.setbesteRunde(besteRunde);
        fahrermonitorID1.setRunden(runden);
        fahrermonitorID1.setPosition(position);
        fahrermonitorID1.setAbstand(abstand);
    }

    /**
     * Works like setFahrermonitorID1 for the second row; two rows given the same position are
     * drawn in the same slot, one over the other.
     */
    public void setFahrermonitorID2(String name,String letzteRunde,String besteRunde,String runden,String position,String abstand)
    {
        fahrermonitorID2.setName(name);
        fahrermonitorID2.setletzteRunde(letzteRunde);
        fahrermonitorID2.setbesteRunde(besteRunde);
        fahrermonitorID2.setRunden(runden);
        fahrermonitorID2.setPosition(position);
        fahrermonitorID2.setAbstand(abstand);
    }

    public void setFahrermonitorID3(String name,String letzteRunde,String besteRunde,String runden,String position,String abstand)
    {
        fahrermonitorID3.setName(name);
        fahrermonitorID3.setletzteRunde(letzteRunde);
        fahrermonitorID3.setbesteRunde(besteRunde);
        fahrermonitorID3.setRunden(runden);
        fahrermonitorID3.setPosition(position);
        fahrermonitorID3.setAbstand(abstand);
    }

    public void setFahrermonitorID4(String name,String letzteRunde,String besteRunde,String runden,String position,String abstand)
    {
        fahrermonitorID4.setName(name);
        fahrermonitorID4.setletzteRunde(letzteRunde);
        fahrermonitorID4.setbesteRunde(besteRunde);
        fahrermonitorID4.setRunden(runden);
        fahrermonitorID4.setPosition(position);
        fahrermonitorID4.setAbstand(abstand);
    }

    public void setFahrermonitorID5(String name,String letzteRunde,String besteRunde,String runden,String position,String abstand)
    {
        fahrermonitorID5.setName(name);
        fahrermonitorID5.setletzteRunde(letzteRunde);
        fahrermonitorID5.setbesteRunde(besteRunde);
        fahrermonitorID5.setRunden(runden);
        fahrermonitorID5.setPosition(position);
        fahrermonitorID5.setAbstand(abstand);
    }

    public void setFahrermonitorID6(String name,String letzteRunde,String besteRunde,String runden,String position,String abstand)
    {
        fahrermonitorID6.setName(name);
        fahrermonitorID6.setletzteRunde(letzteRunde);
        fahrermonitorID6.setbesteRunde(besteRunde);
        fahrermonitorID6.setRunden(runden);
        fahrermonitorID6.setPosition(position);
        fahrermonitorID6.setAbstand(abstand);
    }
    
    /**
     * Writes only the name cell of the info row, replacing the "99.999" it was built with.
     */
    public void setFahrermonitorInfo(String name)
    {
        fahrermonitorInfo.setName(name);
    }
    
    /**
     * Returns the text currently in the info row's name cell.
     */
    public String getFahrermonitorInfo()
    {
        return fahrermonitorInfo.getName();
    }

    public static void main(String[] args)
    {

    }
}
