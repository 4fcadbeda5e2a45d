/*
 * Boots the BMI MIDlet in a headless MicroEmulator before each test, then presses its commands
 * directly and checks which screen the Display shows and what text it holds. Command handlers only
 * ask for screen changes, which the display applies later. So each helper calls settle after
 * acting and before reading the current screen. Tests share the bmi and display fields set in
 * start, and they call ok before compute so that the height and weight form is showing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Runs BMI in MicroEmulator headless, as the emulator loads it, and drives it through its own
 * commands as the phone would.
 */
public class BMITest
{
    private BMI bmi;
    private Display display;

    @Before
    public void start() throws Exception
    {
        // The system class loader loads BMI, so the class this test casts to below is the same
        // class the emulator runs.
        Headless.main(new String[] {"--appclassloader", "system", "BMI"});
        bmi = (BMI) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(bmi);
        settle();
    }

    /** Returns once the display has handled every screen change asked for so far. */
    private void settle() throws InterruptedException
    {
        final CountDownLatch done = new CountDownLatch(1);
        // The runnable runs on the display's event thread after what is already queued there, so
        // earlier screen changes have been handled. The ten second await fails the test instead of
        // hanging it.
        display.callSerially(new Runnable()
        {
            public void run()
            {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private Displayable ok() throws InterruptedException
    {
        // Presses the OK command as if from the intro text item, the first screen's only checked
        // item.
        bmi.commandAction(bmi.getOkCommand1(), bmi.getInfoItem());
        settle();
        return display.getCurrent();
    }

    private Displayable compute(String cm, String kg) throws InterruptedException
    {
        // The fields are filled first because the BMI command reads them when it runs.
        bmi.getCm().setString(cm);
        bmi.getKg().setString(kg);
        bmi.commandAction(bmi.getBmiCommand(), bmi.getForm());
        settle();
        return display.getCurrent();
    }

    @Test
    public void startShowsTheIntroText()
    {
        assertSame(bmi.getForm1(), display.getCurrent());
        assertEquals("BMI", bmi.getForm1().getTitle());
        assertSame(bmi.getInfoItem(), bmi.getForm1().get(0));
        assertTrue(bmi.getInfoItem().getText().startsWith("Body Mass Index [BMI] Calculator"));
    }

    @Test
    public void okOpensTheHeightAndWeightForm() throws Exception
    {
        assertSame(bmi.getForm(), ok());
        assertEquals("BMI Calculator", bmi.getForm().getTitle());
        assertSame(bmi.getCm(), bmi.getForm().get(0));
        assertSame(bmi.getKg(), bmi.getForm().get(1));
    }

    @Test
    public void bmiShowsTheVerdictOnTheFirstScreen() throws Exception
    {
        ok();
        assertSame(bmi.getForm1(), compute("175", "70"));
        // 70 / 1.75² = 22.857, which shows as 22.9 at one decimal.
        assertEquals("Your BMI 22.9", bmi.getForm1().getTitle());
        assertEquals("You are Normal Weighed\nIdeal Weight for your Height is 68.9kg",
                bmi.getInfoItem().getText());

        compute("175", "90");
        assertEquals("Your BMI 29.4", bmi.getForm1().getTitle());
        // 90 / 3.0625 = 29.39, shown as 29.4, and 90 - 76.6 = 13.4 to lose.
        assertEquals("You are Obese\nMaximum Weight for your Height is 76.6kg\nNeed to Decrease 13.4kg",
                bmi.getInfoItem().getText());

        // 68.9 is the ideal weight reported for 175 cm above, so no figures follow.
        compute("175", "68.9");
        assertEquals("You are at the Ideal Weight", bmi.getInfoItem().getText());

        compute("175", "52");
        assertEquals("Your BMI 17.0", bmi.getForm1().getTitle());
        // 52 / 3.0625 = 16.98, shown as 17.0, and 61.3 - 52 = 9.3 to gain.
        assertEquals("You are Lean\nMinimum Weight for your Height is 61.3kg\nNeed to Increase 9.3kg",
                bmi.getInfoItem().getText());
    }

    @Test
    public void emptyWeightAsksForBothValuesOnTheFirstScreen() throws Exception
    {
        ok();
        compute("175", "70");
        assertSame(bmi.getForm1(), compute("175", ""));
        assertEquals("BMI", bmi.getForm1().getTitle());
        assertEquals("Enter your Height [cm] and Weight [kg]", bmi.getInfoItem().getText());
        assertSame(bmi.getForm(), ok());
        // The height entered earlier is still in its field after the prompt, so the fields are not
        // cleared.
        assertEquals("175", bmi.getCm().getString());
    }

    @Test
    public void exitDestroysTheMIDlet() throws Exception
    {
        ok();
        bmi.commandAction(bmi.getExitCommand(), bmi.getForm());
        // Once BMI is destroyed, the emulator's launcher becomes the current MIDlet.
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    @Test
    public void startAfterPauseKeepsTheScreen() throws Exception
    {
        ok();
        bmi.pauseApp();
        bmi.startApp();
        settle();
        // Resuming must keep the form that was showing rather than go back to the intro screen.
        assertSame(bmi.getForm(), display.getCurrent());
    }
}
