/*
 * Draws one row of a race monitor as a JLabel holding six child labels side by side: name, last
 * lap, best lap, laps, position and gap. The constructor sizes the row, picks a border colour or
 * fixed header or footer text through setrahmenFarbe, then lays out the six cells by absolute
 * bounds. Setters later replace single cell texts. setPosition also moves the whole row to the
 * vertical slot its position number names, so callers re-sort the display just by passing new
 * positions.
 */
package Monitor;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class FahrermonitorLabel extends JLabel
{

    /**
     * Row size in pixels; height is also the vertical step setPosition uses to place the row on
     * screen.
     */
    private int width;
    private int height;

    /**
     * Each cell starts as "-", the same placeholder resetAll writes back.
     */
    private JLabel nameLabel = new JLabel("-");
    private JLabel letzteRundeLabel = new JLabel("-");
    private JLabel besteRundeLabel = new JLabel("-");
    private JLabel rundenLabel = new JLabel("-");
    private JLabel positionLabel = new JLabel("-");
    private JLabel abstandLabel = new JLabel("-");

    /**
     * Leaves width and height at zero and adds no cells, so such a row shows nothing and
     * setPosition would always place it at y 0.
     */
    public FahrermonitorLabel()
    {
    }

    public FahrermonitorLabel(int width, int height,String rahmenFarbe)
    {
        this.width = width;
        this.height = height;

        // Sets the size before the colour and cells are set up; setrahmenFarbe only touches the
        // child labels, so the order of these two calls does not matter.
        this.setSize(width, height);
        setrahmenFarbe(rahmenFarbe);

        // The width is cut into twelve units and each cell takes two, so the cells start at units
        // 0, 2, 4, 6, 8 and 10. Integer division truncates: for width 1920 a unit is 160 and each
        // cell 320 px wide, while for width 1366 a unit is 113, cells are 226 px and the last 10
        // px stay empty.
        nameLabel.setBounds(width/12*0, 0, width/12*2, height);
        // Font size is the cell width divided by 4.2 and truncated, e.g. 320 / 4.2 gives 76
        // points.
        nameLabel.setFont(new Font("Arial", Font.PLAIN, (int)(nameLabel.getWidth()/4.2)));
        nameLabel.setHorizontalAlignment(CENTER);

        letzteRundeLabel.setBounds(width/12*2, 0, width/12*2, height);
        letzteRundeLabel.setFont(new Font("Arial", Font.PLAIN, (int)(letzteRundeLabel.getWidth()/4.2)));
        letzteRundeLabel.setHorizontalAlignment(CENTER);

        besteRundeLabel.setBounds(width/12*4, 0, width/12*2, height);
        // Takes its font size from letzteRundeLabel's width, which equals its own because every
        // cell is two units wide.
        besteRundeLabel.setFont(new Font("Arial", Font.PLAIN, (int)(letzteRundeLabel.getWidth()/4.2)));
        besteRundeLabel.setHorizontalAlignment(CENTER);

        rundenLabel.setBounds(width/12*6, 0, width/12*2, height);
        rundenLabel.setFont(new Font("Arial", Font.PLAIN, (int)(letzteRundeLabel.getWidth()/4.2)));
        rundenLabel.setHorizontalAlignment(CENTER);

        positionLabel.setBounds(width/12*8, 0, width/12*2, height);
        positionLabel.setFont(new Font("Arial", Font.PLAIN, (int)(letzteRundeLabel.getWidth()/4.2)));
        positionLabel.setHorizontalAlignment(CENTER);
        
        abstandLabel.setBounds(width/12*10, 0, width/12*2, height);
        abstandLabel.setFont(new Font("Arial", Font.PLAIN, (int)(letzteRundeLabel.getWidth()/4.2)));
        abstandLabel.setHorizontalAlignment(CENTER);

        // JLabel has no layout manager by default, so the cells keep the bounds set above instead
        // of being rearranged.
        add(nameLabel);
        add(letzteRundeLabel);
        add(besteRundeLabel);
        add(rundenLabel);
        add(positionLabel);
        add(abstandLabel);
    }

    /**
     * RED, GREEN, BLUE, YELLOW, GRAY and BLACK give all six cells a 3-pixel line border in that
     * colour. WHITE turns the row into the column header. Any other word, such as the empty string
     * used for the info row, puts "99.999" in the name cell and blanks the rest. The words are
     * compared with ==, which matches when callers pass the same string literals, since Java
     * interns equal literals to one instance.
     */
    public void setrahmenFarbe(String rahmenFarbe)
    {
        if(rahmenFarbe=="RED")
        {
            nameLabel.setBorder(BorderFactory.createLineBorder(Color.RED,3));
            letzteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.RED,3));
            besteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.RED,3));
            rundenLabel.setBorder(BorderFactory.createLineBorder(Color.RED,3));
            positionLabel.setBorder(BorderFactory.createLineBorder(Color.RED,3));
            abstandLabel.setBorder(BorderFactory.createLineBorder(Color.RED,3));
        }
        else
        {
            if(rahmenFarbe=="GREEN")
            {
                nameLabel.setBorder(BorderFactory.createLineBorder(Color.GREEN,3));
                letzteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.GREEN,3));
                besteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.GREEN,3));
                rundenLabel.setBorder(BorderFactory.createLineBorder(Color.GREEN,3));
                positionLabel.setBorder(BorderFactory.createLineBorder(Color.GREEN,3));
                abstandLabel.setBorder(BorderFactory.createLineBorder(Color.GREEN,3));
            }
            else
            {
                if(rahmenFarbe=="BLUE")
                {
                    nameLabel.setBorder(BorderFactory.createLineBorder(Color.BLUE,3));
                    letzteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.BLUE,3));
                    besteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.BLUE,3));
                    rundenLabel.setBorder(BorderFactory.createLineBorder(Color.BLUE,3));
                    positionLabel.setBorder(BorderFactory.createLineBorder(Color.BLUE,3));
                    abstandLabel.setBorder(BorderFactory.createLineBorder(Color.BLUE,3));
                }
                else
                {
                    if(rahmenFarbe=="YELLOW")
                    {
                        nameLabel.setBorder(BorderFactory.createLineBorder(Color.YELLOW,3));
                        letzteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.YELLOW,3));
                        besteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.YELLOW,3));
                        rundenLabel.setBorder(BorderFactory.createLineBorder(Color.YELLOW,3));
                        positionLabel.setBorder(BorderFactory.createLineBorder(Color.YELLOW,3));
                        abstandLabel.setBorder(BorderFactory.createLineBorder(Color.YELLOW,3));
                    }
                    else
                    {
                        if(rahmenFarbe=="GRAY")
                        {
                            nameLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY,3));
                            letzteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY,3));
                            besteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY,3));
                            rundenLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY,3));
                            positionLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY,3));
                            abstandLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY,3));
                        }
                        else
                        {
                            if(rahmenFarbe=="BLACK")
                            {
                                nameLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK,3));
                                letzteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK,3));
                                besteRundeLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK,3));
                                rundenLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK,3));
                                positionLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK,3));
                                abstandLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK,3));
                            }
                            else
                            {
                                // Header branch: no border is set, only the column titles are
                                // written.
                                if(rahmenFarbe=="WHITE")
                                {
                                    nameLabel.setText("name");
                                    letzteRundeLabel.setText("last lap");
                                    besteRundeLabel.setText("best lap");
                                    rundenLabel.setText("laps");
                                    positionLabel.setText("position");
                                    abstandLabel.setText("distance");
                                }
                                else
                                {
                                    nameLabel.setText("99.999");
                                    letzteRundeLabel.setText("");
                                    besteRundeLabel.setText("");
                                    rundenLabel.setText("");
                                    positionLabel.setText("");
                                    abstandLabel.setText("");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overrides Component.setName, so the component's name is the text of the first cell; getName
     * reads it back the same way.
     */
    public void setName(String name)
    {
        nameLabel.setText(name);
    }

    public void setletzteRunde(String letzteRunde)
    {
        letzteRundeLabel.setText(letzteRunde);
    }

    public void setbesteRunde(String besteRunde)
    {
        besteRundeLabel.setText(besteRunde);
    }

    public void setRunden(String runden)
    {
        rundenLabel.setText(runden);
    }

    /**
     * Position 0 is the header slot and shows its title, 7 is the info slot and is blanked, and
     * any other value is shown as given. The row is then moved to x 4 and y = height × position:
     * with rows 135 high, position 3 lands at y 405 and slot 7 at 945. Text that is not an integer
     * makes parseInt throw NumberFormatException after the cell text was already changed.
     */
    public void setPosition(String position)
    {
        if(position == "0")
        {
            positionLabel.setText("position");
        }
        else
        {
            if(position == "7")
            {
                positionLabel.setText("");
            }
            else
            {
                positionLabel.setText(position);
            }
        }
        this.setLocation(4, height*Integer.parseInt(position));
    }
    
    public void setAbstand(String abstand)
    {
        abstandLabel.setText(abstand);
    }
    
    public String getName()
    {
        return nameLabel.getText();
    }
    
    public String getRunden()
    {
        return rundenLabel.getText();
    }
    
    /**
     * Puts the dash placeholder back in every cell except the position cell, which keeps both its
     * text and the row's place on screen.
     */
    public void resetAll()
    {
        setName("-");
        setletzteRunde("-");
        setbesteRunde("-");
        setRunden("-");
        setAbstand("-");      
        
    }
    
    /**
     * Empty entry point; running this class opens no window.
     */
    public static void main(String[]args)
    {
        
    }
}
