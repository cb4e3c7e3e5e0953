/*
 * Runs the hexEditor MIDlet under MicroEmulator's headless host and checks its screens through the
 * emulator's display bridge. Before each test, start launches the MIDlet and keeps the
 * DisplayAccess. Every test reads state only after settle has drained the host's event queue. fire
 * finds a command by label on the current screen and dispatches it. execute opens a mode form,
 * checks its shape, types an entry and runs it. assertResults then checks that each result equals
 * its label's number shifted by a fixed base.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Drives the MIDlet as the phone does: MicroEmulator's headless host starts it, each command is
 * fired the way its key press fires it, and the results are read from the current form.
 */
public class hexEditorTest {
    private DisplayAccess display;

    @Before
    public void start() {
        // The system class loader is used so that hexEditor and SplashCanvas are the same classes
        // this test sees, which the instanceof checks need.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "hexEditor"});
        this.display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // The splash is set through the queue too, so tests would otherwise see no current screen
        // yet.
        this.settle();
    }

    /** Display.setCurrent is queued, so this waits for the host's events queued so far to run. */
    private void settle() {
        final CountDownLatch done = new CountDownLatch(1);
        // callSerially runs only after the events already queued, so the countdown proves those
        // events have finished.
        this.display.getDisplay().callSerially(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        try {
            // A stalled queue fails the test after five seconds instead of hanging it.
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Command command(String label) {
        // Only the current screen's commands are searched, and the first label match wins.
        Vector commands = this.display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                return command;
            }
        }
        throw new AssertionError("no command " + label + " on " + this.display.getCurrent());
    }

    private void fire(String label) {
        // The current displayable is passed as the source, as a key press on that screen would
        // pass it.
        this.display.commandAction(this.command(label), this.display.getCurrent());
        this.settle();
    }

    private Form execute(String mode, String tag, int results, String entry, String execute) {
        this.fire(mode);
        Form form = (Form) this.display.getCurrent();
        assertTrue(form.getTitle(), form.getTitle().startsWith(tag));
        // A mode form holds the entry TextField at index 0 followed by the given number of result
        // items.
        assertEquals(1 + results, form.size());
        ((TextField) form.get(0)).setString(entry);
        this.fire(execute);
        return form;
    }

    /** Each result is its label's value, or 0xB37 for the two unlabelled OM4.4 items, plus base. */
    private static void assertResults(Form form, int base) {
        for (int i = 1; i < form.size(); i++) {
            StringItem item = (StringItem) form.get(i);
            String label = item.getLabel();
            // Spaces and '=' are stripped and the rest is parsed as hex. For example, a label "1
            // 0A =" gives 0x10A, and with base 0x10 it expects "11A\n".
            int value = label.startsWith("Dont use") ? 0xB37 : Integer.parseInt(label.replace(" ", "").replace("=", ""), 16);
            assertEquals(label, Integer.toHexString(value + base).toUpperCase() + "\n", item.getText());
        }
    }

    /** An entry that is not hex brings the error alert over the form and keeps its results. */
    private void assertRejected(Form form, String entry, Command execute, int base) {
        ((TextField) form.get(0)).setString(entry);
        // The command is passed in and the form is given as the source, so no lookup happens on
        // the screen the alert will cover.
        this.display.commandAction(execute, form);
        this.settle();
        assertEquals(AlertType.ERROR, ((Alert) this.display.getCurrent()).getType());
        assertResults(form, base);
    }

    @Test
    public void startShowsSplashWithModeCommandsAndImage() {
        // The splash is a canvas, and the four label lookups below throw if any command is
        // missing.
        assertTrue(this.display.getCurrent() instanceof SplashCanvas);
        assertEquals(4, this.display.getCurrentUI().getCommandsUI().size());
        for (String label : new String[] {"OM HUI 132", "OM HUI 150", "OpMin4.4", "Выход"}) {
            this.command(label);
        }
        int width = this.display.getCurrent().getWidth();
        Image screen = Image.createImage(width, this.display.getCurrent().getHeight());
        this.display.paint(screen.getGraphics());
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        // The splash is painted into an offscreen image. The alpha byte is masked off before the
        // top-left pixel is compared.
        assertEquals(0x808080, pixel[0] & 0xFFFFFF);
        // The placeholder /s.png is white and drawn centred from y = 10.
        screen.getRGB(pixel, 0, 1, width / 2, 20, 1, 1);
        assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void ui132ShiftsEachLabelByEntryMinusReference() {
        // Base is 0x2E2 − 0x2D2 = 0x10.
        assertResults(this.execute("OM HUI 132", "[UI132]", 14, "2E2", "UI132 Execute"), 0x2E2 - 0x2D2);
    }

    @Test
    public void ui150ShiftsEachLabelByEntryMinusReference() {
        Form form = this.execute("OM HUI 150", "[UI150]", 18, "3000", "UI150 Execute");
        // Base is 0x3000 − 0x316C = −0x16C, so results move down. An empty entry is then rejected.
        assertResults(form, 0x3000 - 0x316C);
        this.assertRejected(form, "", this.command("UI150 Execute"), 0x3000 - 0x316C);
    }

    @Test
    public void opMinShiftsEachLabelByEntryMinusReference() {
        Form form = this.execute("OpMin4.4", "[OM4.4]", 18, "4a0", "OpMin4.4 Execute");
        // A lowercase entry is accepted. Base is 0x4A0 − 0x423 = 0x7D.
        assertResults(form, 0x4A0 - 0x423);
        this.assertRejected(form, "", this.command("OpMin4.4 Execute"), 0x4A0 - 0x423);
    }

    @Test
    public void backShowsSplashAndReopeningClearsTheMode() {
        Form form = this.execute("OM HUI 132", "[UI132]", 14, "2E2", "UI132 Execute");
        this.fire("Назад");
        assertTrue(this.display.getCurrent() instanceof SplashCanvas);
        // Going back empties the same form object. Reopening refills it with 14 results plus the
        // entry, all blank.
        assertEquals(0, form.size());
        this.fire("OM HUI 132");
        assertEquals(15, form.size());
        assertEquals("", ((TextField) form.get(0)).getString());
        for (int i = 1; i < form.size(); i++) {
            assertEquals("", ((StringItem) form.get(i)).getText());
        }
    }

    @Test
    public void exitEndsTheMidlet() {
        // The host stops its event queue with the MIDlet, so there is nothing to wait for.
        this.display.commandAction(this.command("Выход"), this.display.getCurrent());
        // No settle is needed here, since the host stops its queue along with the MIDlet.
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof hexEditor);
    }

    @Test
    public void resumingShowsSplashAndTheModeOpensAgain() throws Exception {
        Form form = this.execute("OM HUI 132", "[UI132]", 14, "2E2", "UI132 Execute");
        // The pause and resume go through the emulator's MIDlet access, as the platform would
        // drive them.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        this.settle();
        assertTrue(this.display.getCurrent() instanceof SplashCanvas);
        this.fire("OM HUI 132");
        // The mode reopens onto the same form instance that was kept from before the pause.
        assertEquals(15, form.size());
    }

    @Test
    public void nonHexEntryShowsErrorAndKeepsResults() {
        Form form = this.execute("OM HUI 132", "[UI132]", 14, "2E2", "UI132 Execute");
        // "2G" holds a non-hex digit, so it must be rejected while the 0x10-shifted results stay.
        this.assertRejected(form, "2G", this.command("UI132 Execute"), 0x2E2 - 0x2D2);
    }
}
