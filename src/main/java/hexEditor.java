/*
 * Turns one hex value typed by the user into a fixed list of related hex values, for three modes
 * that each have their own form. startApp shows the splash canvas with a command per mode plus
 * Exit. Choosing a mode clears that mode's input and items, appends them to its form and shows it.
 * Execute parses the entry, subtracts the mode's reference value and adds the difference to each
 * item's own constant. Back empties all three forms and returns to the splash. All state lives in
 * the fields of this one MIDlet, and commandAction listens for the canvas and every form.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class hexEditor
extends MIDlet implements CommandListener {
    /**
     * Taken in the field initializer; every screen switch below goes through this one Display.
     */
    private Display display = Display.getDisplay(this);
    /**
     * The seven titleSegment strings are set once in the constructor, never reassigned, and joined
     * in order into the middle of each form title.
     */
    private String titleSegment1;
    /**
     * Shown at start and after Back; it carries the three mode commands and Exit.
     */
    private SplashCanvas canvas;
    private String titleSegment2;
    /**
     * The fourteen ui132 items are the result list of the UI132 form. Each label spells, as two
     * hex bytes, the constant that Execute adds for that item.
     */
    private StringItem ui132Item1;
    private StringItem ui132Item2;
    private StringItem ui132Item3;
    private StringItem ui132Item4;
    private StringItem ui132Item5;
    private StringItem ui132Item6;
    private StringItem ui132Item7;
    private StringItem ui132Item8;
    private StringItem ui132Item9;
    private StringItem ui132Item10;
    private StringItem ui132Item11;
    private StringItem ui132Item12;
    private StringItem ui132Item13;
    private StringItem ui132Item14;
    private String titleSegment3;
    /**
     * Eighteen result items for the UI150 form, built the same way: each label spells the constant
     * added for it in Execute.
     */
    private StringItem ui150Item1;
    private StringItem ui150Item2;
    private StringItem ui150Item3;
    private StringItem ui150Item4;
    private StringItem ui150Item5;
    private StringItem ui150Item6;
    private StringItem ui150Item7;
    private StringItem ui150Item8;
    private StringItem ui150Item9;
    private StringItem ui150Item10;
    private StringItem ui150Item11;
    private StringItem ui150Item12;
    private StringItem ui150Item13;
    private StringItem ui150Item14;
    private StringItem ui150Item15;
    private StringItem ui150Item16;
    private StringItem ui150Item17;
    private StringItem ui150Item18;
    private String titleSegment4;
    /**
     * Eighteen result items for the opMin form. The first sixteen labels spell their Execute
     * constants, and the last two share one label.
     */
    private StringItem opMinItem1;
    private StringItem opMinItem2;
    private StringItem opMinItem3;
    private StringItem opMinItem4;
    private StringItem opMinItem5;
    private StringItem opMinItem6;
    private StringItem opMinItem7;
    private StringItem opMinItem8;
    private StringItem opMinItem9;
    private StringItem opMinItem10;
    private StringItem opMinItem11;
    private StringItem opMinItem12;
    private StringItem opMinItem13;
    private StringItem opMinItem14;
    private StringItem opMinItem15;
    private StringItem opMinItem16;
    private StringItem opMinItem17;
    private StringItem opMinItem18;
    private String titleSegment5;
    /**
     * Each mode has its own input, so an entry stays in place while its form is shown. The mode
     * command blanks it each time the form is opened.
     */
    private TextField ui132Input;
    private TextField ui150Input;
    private TextField opMinInput;
    private String titleSegment6;
    /**
     * commandAction tells commands apart by reference, not by label or type, so each of these must
     * be its own instance.
     */
    private Command ui132Command;
    private Command ui150Command;
    private Command opMinCommand;
    private Command exitCommand;
    private Command ui132ExecuteCommand;
    private Command ui150ExecuteCommand;
    private Command opMinExecuteCommand;
    private Command backCommand;
    private String titleSegment7;
    private Form ui132Form;
    private Form ui150Form;
    private Form opMinForm;
    private Alert entryErrorAlert;
    /**
     * Each base is the entry minus the mode's reference value. Only a successful Execute writes
     * it, and that same Execute then reads it to fill the items. It keeps its last value across
     * Back, but nothing reads it before the next Execute overwrites it.
     */
    private int ui132Base;
    private int ui150Base;
    private int opMinBase;

    /**
     * Builds every screen object up front; nothing is shown until startApp. Items start with empty
     * text and only get values from Execute.
     */
    public hexEditor() {
        this.titleSegment1 = " E";
        this.titleSegment2 = "X";
        this.titleSegment3 = "Z";
        this.titleSegment4 = "I";
        this.titleSegment5 = "B";
        this.titleSegment6 = "I";
        this.titleSegment7 = "T ";
        new Form("Изменить Hex значение");
        this.canvas = new SplashCanvas();
        // Each label is the item's constant in hex. For example, "2C DC = " matches the 11484
        // (0x2CDC) that the UI132 Execute branch adds for this item.
        this.ui132Item1 = new StringItem("2C DC = ", "");
        this.ui132Item2 = new StringItem("2C F8 = ", "");
        this.ui132Item3 = new StringItem("2D BF = ", "");
        this.ui132Item4 = new StringItem("2E A1 = ", "");
        this.ui132Item5 = new StringItem("2F C1 = ", "");
        this.ui132Item6 = new StringItem("30 D7 = ", "");
        this.ui132Item7 = new StringItem("32 1B = ", "");
        this.ui132Item8 = new StringItem("33 65 = ", "");
        this.ui132Item9 = new StringItem("33 D4 = ", "");
        this.ui132Item10 = new StringItem("34 44 = ", "");
        this.ui132Item11 = new StringItem("34 FA = ", "");
        this.ui132Item12 = new StringItem("35 B9 = ", "");
        this.ui132Item13 = new StringItem("36 84 = ", "");
        this.ui132Item14 = new StringItem("38 4B = ", "");
        this.ui150Item1 = new StringItem("59 C0 = ", "");
        this.ui150Item2 = new StringItem("59 DC = ", "");
        this.ui150Item3 = new StringItem("5A A3 = ", "");
        this.ui150Item4 = new StringItem("5B 85 = ", "");
        this.ui150Item5 = new StringItem("5C A5 = ", "");
        this.ui150Item6 = new StringItem("5D BB = ", "");
        this.ui150Item7 = new StringItem("5E FF = ", "");
        this.ui150Item8 = new StringItem("60 49 = ", "");
        this.ui150Item9 = new StringItem("60 B8 = ", "");
        this.ui150Item10 = new StringItem("61 28 = ", "");
        this.ui150Item11 = new StringItem("61 DE = ", "");
        this.ui150Item12 = new StringItem("62 9D = ", "");
        this.ui150Item13 = new StringItem("63 68 = ", "");
        this.ui150Item14 = new StringItem("65 2F = ", "");
        this.ui150Item15 = new StringItem("6A D2 = ", "");
        this.ui150Item16 = new StringItem("6F DE = ", "");
        this.ui150Item17 = new StringItem("77 E7 = ", "");
        this.ui150Item18 = new StringItem("7F 11 = ", "");
        this.opMinItem1 = new StringItem("31 6E = ", "");
        this.opMinItem2 = new StringItem("31 8A = ", "");
        this.opMinItem3 = new StringItem("32 51 = ", "");
        this.opMinItem4 = new StringItem("33 33 = ", "");
        this.opMinItem5 = new StringItem("34 53 = ", "");
        this.opMinItem6 = new StringItem("35 69 = ", "");
        this.opMinItem7 = new StringItem("36 AD = ", "");
        this.opMinItem8 = new StringItem("37 F7 = ", "");
        this.opMinItem9 = new StringItem("38 66 = ", "");
        this.opMinItem10 = new StringItem("38 D6 = ", "");
        this.opMinItem11 = new StringItem("39 8C = ", "");
        this.opMinItem12 = new StringItem("3A 4B = ", "");
        this.opMinItem13 = new StringItem("3B 16 = ", "");
        this.opMinItem14 = new StringItem("3C DD = ", "");
        this.opMinItem15 = new StringItem("3D ED = ", "");
        this.opMinItem16 = new StringItem("3D E9 = ", "");
        // These two labels carry no hex, unlike the rest, and both items get the same constant in
        // Execute.
        this.opMinItem17 = new StringItem("Dont use= ", "");
        this.opMinItem18 = new StringItem("Dont use= ", "");
        // TextField.ANY accepts any text up to 8 characters, including text that is not hex.
        this.ui132Input = new TextField("Значение PNG в Hex", "", 8, TextField.ANY);
        this.ui150Input = new TextField("Значение PNG в Hex", "", 8, TextField.ANY);
        this.opMinInput = new TextField("Значение PNG в Hex", "", 8, TextField.ANY);
        // Every Execute shows this over its form when the entry is not a hex value.
        this.entryErrorAlert = new Alert("Ошибка", "Неверное Hex значение", null, AlertType.ERROR);
        // The canvas carries these three to choose a mode.
        this.ui132Command = new Command("OM HUI 132", Command.OK, 1);
        this.ui150Command = new Command("OM HUI 150", Command.OK, 1);
        this.opMinCommand = new Command("OpMin4.4", Command.OK, 1);
        // Priority 0 ranks Exit ahead of the priority-1 mode commands where the device orders
        // commands by priority.
        this.exitCommand = new Command("Выход", Command.EXIT, 0);
        // Each form gets its own Execute command, so commandAction knows which input to parse
        // without looking at the displayable.
        this.ui132ExecuteCommand = new Command("UI132 Execute", Command.OK, 1);
        this.ui150ExecuteCommand = new Command("UI150 Execute", Command.OK, 1);
        this.opMinExecuteCommand = new Command("OpMin4.4 Execute", Command.OK, 1);
        new Command("Настройки", Command.OK, 1);
        // This one instance is shared by all three forms.
        this.backCommand = new Command("Назад", Command.BACK, 1);
        // The three titles differ only in the bracketed mode tag. The rest is the joined title
        // segments followed by the same version text.
        this.ui132Form = new Form(new StringBuffer().append("[UI132]").append(this.titleSegment1).append(this.titleSegment2).append(this.titleSegment3).append(this.titleSegment4).append(this.titleSegment5).append(this.titleSegment6).append(this.titleSegment7).append("HeX Editor v.2.0").toString());
        this.ui150Form = new Form(new StringBuffer().append("[UI150]").append(this.titleSegment1).append(this.titleSegment2).append(this.titleSegment3).append(this.titleSegment4).append(this.titleSegment5).append(this.titleSegment6).append(this.titleSegment7).append("HeX Editor v.2.0").toString());
        this.opMinForm = new Form(new StringBuffer().append("[OM4.4]").append(this.titleSegment1).append(this.titleSegment2).append(this.titleSegment3).append(this.titleSegment4).append(this.titleSegment5).append(this.titleSegment6).append(this.titleSegment7).append("HeX Editor v.2.0").toString());
        new Form(new StringBuffer().append(this.titleSegment1).append(this.titleSegment2).append(this.titleSegment3).append(this.titleSegment4).append(this.titleSegment5).append(this.titleSegment6).append(this.titleSegment7).append(" HeX Editor OM.4.4").toString());
    }

    /**
     * This can run again after a pause. Adding a command that a Displayable already holds has no
     * effect, so no duplicates appear. Full-screen mode stays off so the commands remain
     * reachable. The splash comes back, so the forms are emptied as Back does.
     */
    public void startApp() {
        // Asks for a fresh paint of the splash before it is shown again.
        this.canvas.repaint();
        this.canvas.setFullScreenMode(false);
        this.canvas.addCommand(this.ui132Command);
        this.canvas.addCommand(this.ui150Command);
        this.canvas.addCommand(this.opMinCommand);
        this.canvas.addCommand(this.exitCommand);
        // The MIDlet is the listener, so these commands reach the commandAction below, not the
        // canvas's own empty one.
        this.canvas.setCommandListener(this);
        this.ui132Form.deleteAll();
        this.ui150Form.deleteAll();
        this.opMinForm.deleteAll();
        this.display.setCurrent(this.canvas);
    }

    /**
     * Nothing is released on pause, since startApp sets the splash up again on resume.
     */
    public void pauseApp() {
    }

    /**
     * Holds nothing to release. Exit calls it before notifyDestroyed because notifyDestroyed does
     * not call destroyApp itself.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Dispatches on the command instance alone and ignores which displayable raised it. Mode
     * commands come from the canvas, each Execute from its own form, and Back from any form.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == this.exitCommand) {
            this.destroyApp(true);
            // Tells the application manager the MIDlet has ended; no later branch runs for this
            // event.
            this.notifyDestroyed();
        } else if (command == this.ui132Command) {
            // Blanking the input and every item before appending means a reopened form never shows
            // results from its last use. The form must already be empty here.
            hexEditor editor = this;
            editor.ui132Input.setString("");
            editor.ui132Item1.setText("");
            editor.ui132Item2.setText("");
            editor.ui132Item3.setText("");
            editor.ui132Item4.setText("");
            editor.ui132Item5.setText("");
            editor.ui132Item6.setText("");
            editor.ui132Item7.setText("");
            editor.ui132Item8.setText("");
            editor.ui132Item9.setText("");
            editor.ui132Item10.setText("");
            editor.ui132Item11.setText("");
            editor.ui132Item12.setText("");
            editor.ui132Item13.setText("");
            editor.ui132Item14.setText("");
            // An Item can sit in only one Form at a time. Appending one that is still in this form
            // throws IllegalStateException, which is why Back and startApp call deleteAll.
            editor.ui132Form.append(editor.ui132Input);
            editor.ui132Form.append(editor.ui132Item1);
            editor.ui132Form.append(editor.ui132Item2);
            editor.ui132Form.append(editor.ui132Item3);
            editor.ui132Form.append(editor.ui132Item4);
            editor.ui132Form.append(editor.ui132Item5);
            editor.ui132Form.append(editor.ui132Item6);
            editor.ui132Form.append(editor.ui132Item7);
            editor.ui132Form.append(editor.ui132Item8);
            editor.ui132Form.append(editor.ui132Item9);
            editor.ui132Form.append(editor.ui132Item10);
            editor.ui132Form.append(editor.ui132Item11);
            editor.ui132Form.append(editor.ui132Item12);
            editor.ui132Form.append(editor.ui132Item13);
            editor.ui132Form.append(editor.ui132Item14);
            // addCommand with a command the form already holds does nothing, so reopening a mode
            // still leaves one Execute and one Back.
            editor.ui132Form.addCommand(editor.ui132ExecuteCommand);
            editor.ui132Form.addCommand(editor.backCommand);
            // Routes this form's Execute and Back to the same commandAction.
            editor.ui132Form.setCommandListener(editor);
            // Switches from the splash to the filled form; the canvas keeps its commands for the
            // return trip.
            editor.display.setCurrent(editor.ui132Form);
        } else if (command == this.ui132ExecuteCommand) {
            hexEditor editor = this;
            // Reference 722 is 0x2D2. Empty text, non-hex text, or a value above 7FFFFFFF makes
            // parseInt throw NumberFormatException; the error alert then shows and no item changes.
            try {
                editor.ui132Base = Integer.parseInt(editor.ui132Input.getString(), 16) - 722;
            } catch (NumberFormatException e) {
                // Shows the alert and then returns to the form when the alert is dismissed or
                // times out. The entry is not cleared, so it can be corrected.
                editor.display.setCurrent(editor.entryErrorAlert, editor.ui132Form);
                return;
            }
            // Example: entry "300" is 768, so the base is 768 - 722 = 46, and item 1 shows 46 +
            // 11484 = 11530, printed as 2D0A. Each item is its label value moved by the same
            // distance the entry lies from 0x2D2. The appended newline keeps each value on its own
            // line.
            editor.ui132Item1.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 11484).toUpperCase()).append("\n").toString());
            // toHexString drops leading zeros. A sum past the int range wraps, and a negative
            // result prints as eight hex digits in two's complement, for example -1 as FFFFFFFF.
            // parseInt accepts a leading minus sign, so such a result can be reached.
            editor.ui132Item2.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 11512).toUpperCase()).append("\n").toString());
            editor.ui132Item3.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 11711).toUpperCase()).append("\n").toString());
            editor.ui132Item4.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 11937).toUpperCase()).append("\n").toString());
            editor.ui132Item5.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 12225).toUpperCase()).append("\n").toString());
            editor.ui132Item6.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 12503).toUpperCase()).append("\n").toString());
            editor.ui132Item7.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 12827).toUpperCase()).append("\n").toString());
            editor.ui132Item8.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 13157).toUpperCase()).append("\n").toString());
            editor.ui132Item9.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 13268).toUpperCase()).append("\n").toString());
            editor.ui132Item10.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 13380).toUpperCase()).append("\n").toString());
            editor.ui132Item11.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 13562).toUpperCase()).append("\n").toString());
            editor.ui132Item12.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 13753).toUpperCase()).append("\n").toString());
            editor.ui132Item13.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 13956).toUpperCase()).append("\n").toString());
            editor.ui132Item14.setText(new StringBuffer().append(Integer.toHexString(editor.ui132Base + 14411).toUpperCase()).append("\n").toString());
        } else if (command == this.ui150Command) {
            // Same reset-then-append steps as the UI132 branch, but with eighteen items and the
            // UI150 form.
            hexEditor editor = this;
            editor.ui150Input.setString("");
            editor.ui150Item1.setText("");
            editor.ui150Item2.setText("");
            editor.ui150Item3.setText("");
            editor.ui150Item4.setText("");
            editor.ui150Item5.setText("");
            editor.ui150Item6.setText("");
            editor.ui150Item7.setText("");
            editor.ui150Item8.setText("");
            editor.ui150Item9.setText("");
            editor.ui150Item10.setText("");
            editor.ui150Item11.setText("");
            editor.ui150Item12.setText("");
            editor.ui150Item13.setText("");
            editor.ui150Item14.setText("");
            editor.ui150Item15.setText("");
            editor.ui150Item16.setText("");
            editor.ui150Item17.setText("");
            editor.ui150Item18.setText("");
            editor.ui150Form.append(editor.ui150Input);
            editor.ui150Form.append(editor.ui150Item1);
            editor.ui150Form.append(editor.ui150Item2);
            editor.ui150Form.append(editor.ui150Item3);
            editor.ui150Form.append(editor.ui150Item4);
            editor.ui150Form.append(editor.ui150Item5);
            editor.ui150Form.append(editor.ui150Item6);
            editor.ui150Form.append(editor.ui150Item7);
            editor.ui150Form.append(editor.ui150Item8);
            editor.ui150Form.append(editor.ui150Item9);
            editor.ui150Form.append(editor.ui150Item10);
            editor.ui150Form.append(editor.ui150Item11);
            editor.ui150Form.append(editor.ui150Item12);
            editor.ui150Form.append(editor.ui150Item13);
            editor.ui150Form.append(editor.ui150Item14);
            editor.ui150Form.append(editor.ui150Item15);
            editor.ui150Form.append(editor.ui150Item16);
            editor.ui150Form.append(editor.ui150Item17);
            editor.ui150Form.append(editor.ui150Item18);
            editor.ui150Form.addCommand(editor.ui150ExecuteCommand);
            editor.ui150Form.addCommand(editor.backCommand);
            editor.ui150Form.setCommandListener(editor);
            // Shows the UI150 form; its Execute command is the only one that reads ui150Input.
            editor.display.setCurrent(editor.ui150Form);
        } else if (command == this.ui150ExecuteCommand) {
            hexEditor editor = this;
            // Reference 12652 is 0x316C. The same parse rules apply: empty, non-hex or
            // out-of-range text brings the error alert.
            try {
                editor.ui150Base = Integer.parseInt(editor.ui150Input.getString(), 16) - 12652;
            } catch (NumberFormatException e) {
                editor.display.setCurrent(editor.entryErrorAlert, editor.ui150Form);
                return;
            }
            // Example: entry "3200" is 12800, so the base is 12800 - 12652 = 148 (0x94), and item
            // 1 shows 148 + 22976 = 23124, printed as 5A54, which is 0x59C0 + 0x94.
            editor.ui150Item1.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 22976).toUpperCase()).append("\n").toString());
            editor.ui150Item2.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 23004).toUpperCase()).append("\n").toString());
            editor.ui150Item3.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 23203).toUpperCase()).append("\n").toString());
            editor.ui150Item4.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 23429).toUpperCase()).append("\n").toString());
            editor.ui150Item5.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 23717).toUpperCase()).append("\n").toString());
            editor.ui150Item6.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 23995).toUpperCase()).append("\n").toString());
            editor.ui150Item7.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 24319).toUpperCase()).append("\n").toString());
            editor.ui150Item8.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 24649).toUpperCase()).append("\n").toString());
            editor.ui150Item9.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 24760).toUpperCase()).append("\n").toString());
            editor.ui150Item10.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 24872).toUpperCase()).append("\n").toString());
            editor.ui150Item11.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 25054).toUpperCase()).append("\n").toString());
            editor.ui150Item12.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 25245).toUpperCase()).append("\n").toString());
            editor.ui150Item13.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 25448).toUpperCase()).append("\n").toString());
            editor.ui150Item14.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 25903).toUpperCase()).append("\n").toString());
            // The gaps between constants widen from item 15 on, for example 27346 to 28638, but
            // every item still adds the same base.
            editor.ui150Item15.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 27346).toUpperCase()).append("\n").toString());
            editor.ui150Item16.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 28638).toUpperCase()).append("\n").toString());
            editor.ui150Item17.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 30695).toUpperCase()).append("\n").toString());
            editor.ui150Item18.setText(new StringBuffer().append(Integer.toHexString(editor.ui150Base + 32529).toUpperCase()).append("\n").toString());
        } else if (command == this.opMinCommand) {
            // Same reset-then-append steps as the other modes, for the opMin form and its eighteen
            // items.
            hexEditor editor = this;
            editor.opMinInput.setString("");
            editor.opMinItem1.setText("");
            editor.opMinItem2.setText("");
            editor.opMinItem3.setText("");
            editor.opMinItem4.setText("");
            editor.opMinItem5.setText("");
            editor.opMinItem6.setText("");
            editor.opMinItem7.setText("");
            editor.opMinItem8.setText("");
            editor.opMinItem9.setText("");
            editor.opMinItem10.setText("");
            editor.opMinItem11.setText("");
            editor.opMinItem12.setText("");
            editor.opMinItem13.setText("");
            editor.opMinItem14.setText("");
            editor.opMinItem15.setText("");
            editor.opMinItem16.setText("");
            editor.opMinItem17.setText("");
            editor.opMinItem18.setText("");
            editor.opMinForm.append(editor.opMinInput);
            editor.opMinForm.append(editor.opMinItem1);
            editor.opMinForm.append(editor.opMinItem2);
            editor.opMinForm.append(editor.opMinItem3);
            editor.opMinForm.append(editor.opMinItem4);
            editor.opMinForm.append(editor.opMinItem5);
            editor.opMinForm.append(editor.opMinItem6);
            editor.opMinForm.append(editor.opMinItem7);
            editor.opMinForm.append(editor.opMinItem8);
            editor.opMinForm.append(editor.opMinItem9);
            editor.opMinForm.append(editor.opMinItem10);
            editor.opMinForm.append(editor.opMinItem11);
            editor.opMinForm.append(editor.opMinItem12);
            editor.opMinForm.append(editor.opMinItem13);
            editor.opMinForm.append(editor.opMinItem14);
            editor.opMinForm.append(editor.opMinItem15);
            editor.opMinForm.append(editor.opMinItem16);
            editor.opMinForm.append(editor.opMinItem17);
            editor.opMinForm.append(editor.opMinItem18);
            editor.opMinForm.addCommand(editor.opMinExecuteCommand);
            editor.opMinForm.addCommand(editor.backCommand);
            editor.opMinForm.setCommandListener(editor);
            // Shows the opMin form; only opMinExecuteCommand reads opMinInput.
            editor.display.setCurrent(editor.opMinForm);
        } else if (command == this.opMinExecuteCommand) {
            hexEditor editor = this;
            // Reference 1059 is 0x423. As in the other modes, empty, non-hex or out-of-range text
            // brings the error alert and leaves every item as it was.
            try {
                editor.opMinBase = Integer.parseInt(editor.opMinInput.getString(), 16) - 1059;
            } catch (NumberFormatException e) {
                editor.display.setCurrent(editor.entryErrorAlert, editor.opMinForm);
                return;
            }
            // Example: entry "500" is 1280, so the base is 1280 - 1059 = 221 (0xDD), and item 1
            // shows 221 + 12654 = 12875, printed as 324B, which is 0x316E + 0xDD.
            editor.opMinItem1.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 12654).toUpperCase()).append("\n").toString());
            editor.opMinItem2.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 12682).toUpperCase()).append("\n").toString());
            editor.opMinItem3.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 12881).toUpperCase()).append("\n").toString());
            editor.opMinItem4.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 13107).toUpperCase()).append("\n").toString());
            editor.opMinItem5.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 13395).toUpperCase()).append("\n").toString());
            editor.opMinItem6.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 13673).toUpperCase()).append("\n").toString());
            editor.opMinItem7.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 13997).toUpperCase()).append("\n").toString());
            editor.opMinItem8.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 14327).toUpperCase()).append("\n").toString());
            editor.opMinItem9.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 14438).toUpperCase()).append("\n").toString());
            editor.opMinItem10.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 14550).toUpperCase()).append("\n").toString());
            editor.opMinItem11.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 14732).toUpperCase()).append("\n").toString());
            editor.opMinItem12.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 14923).toUpperCase()).append("\n").toString());
            editor.opMinItem13.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 15126).toUpperCase()).append("\n").toString());
            editor.opMinItem14.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 15581).toUpperCase()).append("\n").toString());
            editor.opMinItem15.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 15853).toUpperCase()).append("\n").toString());
            // Item 15 adds 15853 (0x3DED) and item 16 adds 15849 (0x3DE9), so item 16 always reads
            // four less than item 15.
            editor.opMinItem16.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 15849).toUpperCase()).append("\n").toString());
            // Items 17 and 18 both add 2871 (0xB37), so they always show the same value.
            editor.opMinItem17.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 2871).toUpperCase()).append("\n").toString());
            editor.opMinItem18.setText(new StringBuffer().append(Integer.toHexString(editor.opMinBase + 2871).toUpperCase()).append("\n").toString());
        } else if (command == this.backCommand) {
            // All three forms are emptied, not only the one on screen, so every mode branch starts
            // from an empty form whichever one runs next.
            this.ui132Form.deleteAll();
            this.ui150Form.deleteAll();
            this.opMinForm.deleteAll();
            // The canvas comes back with its commands and this listener still attached, so the
            // splash works again without a new startApp.
            this.display.setCurrent(this.canvas);
            this.canvas.repaint();
        }
    }
}
