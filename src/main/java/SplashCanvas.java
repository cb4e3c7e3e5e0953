/*
 * Draws a fixed splash screen: a grey background, a small bold caption and a second text line
 * centred across the canvas, and an image read from the application JAR. Its only state is the
 * font made in the constructor. The touch, key and command callbacks are empty, so the screen
 * reacts to nothing itself, and any commands added to it are handled by the listener its owner
 * sets.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas
extends Canvas
implements CommandListener {
    private Font font;

    public SplashCanvas() {
        this.font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }

    public final void paint(Graphics g) {
        String caption = "Hex Editor \u0434\u043b\u044f \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u043d\u0438\u044f \u0441\u043f\u043b\u044d\u0448\u0430 \u0432";
        String captionPad1 = "";
        Image image = null;
        String captionPad2 = "";
        int width = this.getWidth();
        String captionPad3 = "";
        int height = this.getHeight();
        String captionPad4 = "";
        // 8421504 is 0x808080, a mid grey. Filling the whole canvas first clears whatever an
        // earlier paint left.
        g.setColor(8421504);
        String captionPad5 = "";
        g.fillRect(0, 0, width, height);
        String captionPad6 = "";
        try {
            // The image is read from the root of the JAR on every repaint. An IOException only
            // prints its trace and leaves image null.
            image = Image.createImage("/s.png");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        g.setColor(0);
        g.setFont(this.font);
        // With HCENTER, x = width / 2 centres the text on the canvas.
        g.drawString(new StringBuffer().append(caption).append(captionPad1).append(captionPad2).append(captionPad3).append(captionPad4).append(captionPad5).append(captionPad6).append("").toString(), width / 2, 90, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Opera Mini Handler UI 132,150,OM4.4", width / 2, 110, Graphics.HCENTER | Graphics.TOP);
        // The image is drawn last from y 10, so any part of an image taller than 80 pixels covers
        // the caption at y 90.
        g.drawImage(image, width / 2, 10, Graphics.HCENTER | Graphics.TOP);
    }

    protected final void pointerPressed(int x, int y) {
    }

    protected final void pointerDragged(int x, int y) {
    }

    protected final void pointerReleased(int x, int y) {
    }

    protected final void keyPressed(int keyCode) {
    }

    protected final void keyReleased(int keyCode) {
    }

    protected final void keyRepeated(int keyCode) {
    }

    public final void commandAction(Command command, Displayable displayable) {
    }
}
