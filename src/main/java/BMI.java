/**
 * MIDlet with two screens: form1 shows infoItem and later the result, and form takes height and
 * weight. Both listener interfaces are needed because form uses Displayable commands and infoItem
 * uses an Item command.
 */
public class BMI extends javax.microedition.midlet.MIDlet
implements
javax.microedition.lcdui.CommandListener,
javax.microedition.lcdui.ItemCommandListener
{

    /**
     * True only between pauseApp and the next startApp, so startApp can tell a resume from the
     * first start.
     */
    private boolean midletPaused = false;

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|0|
private javax.microedition.lcdui.Command okCommand1;
//</editor-fold>//GEN-END:|fields|0|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: initialize ">//GEN-BEGIN:|0-initialize|0|0-preInitialize
    /**
     * Initilizes the application. 
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize()
    {//GEN-END:|0-initialize|0|0-preInitialize
        // write pre-initialize user code here
//GEN-LINE:|0-initialize|1|0-postInitialize
        // write post-initialize user code here
    }//GEN-BEGIN:|0-initialize|2|
//</editor-fold>//GEN-END:|0-initialize|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: startMIDlet ">//GEN-BEGIN:|3-startMIDlet|0|3-preAction
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet()
    {//GEN-END:|3-startMIDlet|0|3-preAction
        // write pre-action user code here
        switchDisplayable(null, getForm1());//GEN-LINE:|3-startMIDlet|1|3-postAction
        // write post-action user code here
    }//GEN-BEGIN:|3-startMIDlet|2|
//</editor-fold>//GEN-END:|3-startMIDlet|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: resumeMIDlet ">//GEN-BEGIN:|4-resumeMIDlet|0|4-preAction
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet()
    {//GEN-END:|4-resumeMIDlet|0|4-preAction
        // write pre-action user code here
//GEN-LINE:|4-resumeMIDlet|1|4-postAction
        // write post-action user code here
    }//GEN-BEGIN:|4-resumeMIDlet|2|
//</editor-fold>//GEN-END:|4-resumeMIDlet|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: switchDisplayable ">//GEN-BEGIN:|5-switchDisplayable|0|5-preSwitch
    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(javax.microedition.lcdui.Alert alert, javax.microedition.lcdui.Displayable nextDisplayable)
    {//GEN-END:|5-switchDisplayable|0|5-preSwitch
        // write pre-switch user code here
        javax.microedition.lcdui.Display display = getDisplay();//GEN-BEGIN:|5-switchDisplayable|1|5-postSwitch
        // With an alert, the display shows it first and moves to nextDisplayable when it is
        // dismissed. nextDisplayable must then be non-null.
        if (alert == null)
        {
            display.setCurrent(nextDisplayable);
        }
        else
        {
            display.setCurrent(alert, nextDisplayable);
        }//GEN-END:|5-switchDisplayable|1|5-postSwitch
        // write post-switch user code here
    }//GEN-BEGIN:|5-switchDisplayable|2|
//</editor-fold>//GEN-END:|5-switchDisplayable|2|


    /**
     * This method should return an instance of the display.
     */
    public javax.microedition.lcdui.Display getDisplay()
    {//GEN-BEGIN:|2-getDisplay|0|2-preInit
        // Display.getDisplay returns the same Display for this MIDlet on every call.
        return javax.microedition.lcdui.Display.getDisplay(this);
    }//GEN-END:|2-getDisplay|0|2-preInit

    /**
     * Called by a system to indicated that a midlet has entered the Paused state.
     */
    public void pauseApp()
    {
        // Only records the state. The current screen stays as it is, and resumeMIDlet does
        // nothing.
        midletPaused = true;
    }

    /**
     * Called by a system to indicated that a midlet has entered the Destroyed state.
     * @param unconditional if true when this method is called, the midlet must cleanup and release all resources. If false the midlet may throw MIDletStateChangeException  to indicate it does not want to be destroyed at this time.
     */
    public void destroyApp(boolean unconditional)
    {
    }

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|40|
private javax.microedition.lcdui.Command exitCommand;
//</editor-fold>//GEN-END:|fields|40|

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|44|
private javax.microedition.lcdui.Command bmiCommand;
//</editor-fold>//GEN-END:|fields|44|

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|64|
private javax.microedition.lcdui.Form form1;
//</editor-fold>//GEN-END:|fields|64|

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|67|
private javax.microedition.lcdui.StringItem infoItem;
//</editor-fold>//GEN-END:|fields|67|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getBmiCommand ">//GEN-BEGIN:|45-getter|0|45-preInit
    /**
     * Returns an initiliazed instance of bmiCommand component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.Command getBmiCommand()
    {
        // Each getter builds its component once and then returns the same instance. The identity
        // checks in both commandAction methods rely on this.
        if (bmiCommand == null)
        {//GEN-END:|45-getter|0|45-preInit
            // write pre-init user code here
            bmiCommand = new javax.microedition.lcdui.Command("BMI", javax.microedition.lcdui.Command.OK, 0);//GEN-LINE:|45-getter|1|45-postInit
            // write post-init user code here
        }//GEN-BEGIN:|45-getter|2|
        return bmiCommand;
    }
//</editor-fold>//GEN-END:|45-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: commandAction for Displayables ">//GEN-BEGIN:|7-commandAction|0|7-preCommandAction
    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(javax.microedition.lcdui.Command command, javax.microedition.lcdui.Displayable displayable)
    {//GEN-END:|7-commandAction|0|7-preCommandAction
        // write pre-action user code here
        if (displayable == form)
        {//GEN-BEGIN:|7-commandAction|1|45-preAction
            // Compared by identity with the fields, which getForm has filled before any command on
            // form can arrive.
            if (command == exitCommand)
            {//GEN-END:|7-commandAction|1|45-preAction
                // write pre-action user code here
                exitMIDlet();//GEN-LINE:|7-commandAction|2|45-postAction
                // write post-action user code here
            }//GEN-BEGIN:|7-commandAction|3|44-preAction
            else if (command == bmiCommand)
            {//GEN-END:|7-commandAction|3|44-preAction
                // write pre-action user code here
                calculateBmi();//GEN-LINE:|7-commandAction|4|44-postAction
                // write post-action user code here
                switchDisplayable(null, getForm1());//GEN-LINE:|7-commandAction|5|62-postAction
                // write post-action user code here
            }//GEN-BEGIN:|7-commandAction|6|7-postCommandAction
        }
//</editor-fold>//GEN-END:|7-commandAction|6|7-postCommandAction
        // write post-action user code here
    }//GEN-BEGIN:|7-commandAction|7|

//</editor-fold>//GEN-END:|7-commandAction|7|

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|89|
private javax.microedition.lcdui.Form form;
//</editor-fold>//GEN-END:|fields|89|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getForm ">//GEN-BEGIN:|89-getter|0|89-preInit
    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.Form getForm()
    {
        if (form == null)
        {//GEN-END:|89-getter|0|89-preInit
            // write pre-init user code here
            form = new javax.microedition.lcdui.Form("BMI Calculator", new javax.microedition.lcdui.Item[]
                    {getCm(), getKg()});//GEN-BEGIN:|89-getter|1|89-postInit
            // bmiCommand, labelled BMI, runs calculateBmi and shows the result. exitCommand is
            // labelled Exit and quits the MIDlet.
            form.addCommand(getBmiCommand());
            form.addCommand(getExitCommand());
            form.setCommandListener(this);//GEN-END:|89-getter|1|89-postInit
            // write post-init user code here
        }//GEN-BEGIN:|89-getter|2|
        return form;
    }
//</editor-fold>//GEN-END:|89-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|90|
private javax.microedition.lcdui.TextField kg;
//</editor-fold>//GEN-END:|fields|90|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getKg ">//GEN-BEGIN:|90-getter|0|90-preInit
    /**
     * Returns an initiliazed instance of kg component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.TextField getKg()
    {
        // At most 5 characters of TextField.DECIMAL input, so 72.5 fits, but the field can still
        // be left empty.
        if (kg == null)
        {//GEN-END:|90-getter|0|90-preInit
            // write pre-init user code here
            kg = new javax.microedition.lcdui.TextField("Your Weight [kg]", "", 5, javax.microedition.lcdui.TextField.DECIMAL);//GEN-LINE:|90-getter|1|90-postInit
            // write post-init user code here
            kg.setLayout(javax.microedition.lcdui.Item.LAYOUT_DEFAULT);
        }//GEN-BEGIN:|90-getter|2|
        return kg;
    }
//</editor-fold>//GEN-END:|90-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|91|
private javax.microedition.lcdui.TextField cm;
//</editor-fold>//GEN-END:|fields|91|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getCm ">//GEN-BEGIN:|91-getter|0|91-preInit
    /**
     * Returns an initiliazed instance of cm component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.TextField getCm()
    {
        // Same limits as kg: at most 5 characters of decimal input, e.g. 175.5.
        if (cm == null)
        {//GEN-END:|91-getter|0|91-preInit
            // write pre-init user code here
            cm = new javax.microedition.lcdui.TextField("Your Height [cm]", "", 5, javax.microedition.lcdui.TextField.DECIMAL);//GEN-LINE:|91-getter|1|91-postInit
            // write post-init user code here
        }//GEN-BEGIN:|91-getter|2|
        return cm;
    }
//</editor-fold>//GEN-END:|91-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getExitCommand ">//GEN-BEGIN:|42-getter|0|42-preInit
    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.Command getExitCommand()
    {
        if (exitCommand == null)
        {//GEN-END:|42-getter|0|42-preInit
            // write pre-init user code here
            exitCommand = new javax.microedition.lcdui.Command("Exit", javax.microedition.lcdui.Command.EXIT, 0);//GEN-LINE:|42-getter|1|42-postInit
            // write post-init user code here
        }//GEN-BEGIN:|42-getter|2|
        return exitCommand;
    }
//</editor-fold>//GEN-END:|42-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: commandAction for Items ">//GEN-BEGIN:|63-commandAction|0|63-preCommandAction
    /**
     * Called by a system to indicated that a command has been invoked on a particular item.
     * @param command the Command that was invoked
     * @param item the Item where the command was invoked
     */
    public void commandAction(javax.microedition.lcdui.Command command, javax.microedition.lcdui.Item item)
    {//GEN-END:|63-commandAction|0|63-preCommandAction
        // write pre-action user code here
        if (item == infoItem)
        {//GEN-BEGIN:|63-commandAction|1|76-preAction
            // OK is also the default command of the button-style infoItem, so selecting the item
            // opens form.
            if (command == okCommand1)
            {//GEN-END:|63-commandAction|1|76-preAction
                // write pre-action user code here
                switchDisplayable(null, getForm());//GEN-LINE:|63-commandAction|2|76-postAction
                // write post-action user code here
            }//GEN-BEGIN:|63-commandAction|3|63-postCommandAction
        }
//</editor-fold>//GEN-END:|63-commandAction|3|63-postCommandAction
        // write post-action user code here
    }//GEN-BEGIN:|63-commandAction|4|

//</editor-fold>//GEN-END:|63-commandAction|4|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getForm1 ">//GEN-BEGIN:|64-getter|0|64-preInit
    /**
     * Returns an initiliazed instance of form1 component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.Form getForm1()
    {
        if (form1 == null)
        {//GEN-END:|64-getter|0|64-preInit
            // write pre-init user code here
            form1 = new javax.microedition.lcdui.Form("BMI", new javax.microedition.lcdui.Item[]
                    {getInfoItem()});//GEN-BEGIN:|64-getter|1|64-postInit
            // form1 has no commands of its own. The way on to form is OK on infoItem, handled by
            // the Item commandAction.
            form1.setCommandListener(this);//GEN-END:|64-getter|1|64-postInit
            // write post-init user code here
        }//GEN-BEGIN:|64-getter|2|
        return form1;
    }
//</editor-fold>//GEN-END:|64-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getInfoItem ">//GEN-BEGIN:|67-getter|0|67-preInit
    /**
     * Returns an initiliazed instance of infoItem component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.StringItem getInfoItem()
    {
        // This text is shown before any calculation, and calculateBmi later replaces it with the
        // result.
        if (infoItem == null)
        {//GEN-END:|67-getter|0|67-preInit
            // write pre-init user code here
            infoItem = new javax.microedition.lcdui.StringItem(null, "Body Mass Index [BMI] Calculator by Sample Studio www.samplestudio.example", javax.microedition.lcdui.Item.BUTTON);//GEN-BEGIN:|67-getter|1|67-postInit
            infoItem.addCommand(getOkCommand1());
            infoItem.setItemCommandListener(this);
            infoItem.setDefaultCommand(getOkCommand1());
            infoItem.setLayout(javax.microedition.lcdui.Item.LAYOUT_CENTER | javax.microedition.lcdui.Item.LAYOUT_VCENTER | javax.microedition.lcdui.Item.LAYOUT_SHRINK | javax.microedition.lcdui.Item.LAYOUT_VEXPAND);//GEN-END:|67-getter|1|67-postInit
            // write post-init user code here
        }//GEN-BEGIN:|67-getter|2|
        return infoItem;
    }
//</editor-fold>//GEN-END:|67-getter|2|

//<editor-fold defaultstate="collapsed" desc=" Generated Method: getOkCommand1 ">//GEN-BEGIN:|72-getter|0|72-preInit
    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public javax.microedition.lcdui.Command getOkCommand1()
    {
        if (okCommand1 == null)
        {//GEN-END:|72-getter|0|72-preInit
            // write pre-init user code here
            okCommand1 = new javax.microedition.lcdui.Command("OK", javax.microedition.lcdui.Command.OK, 0);//GEN-LINE:|72-getter|1|72-postInit
            // write post-init user code here
        }//GEN-BEGIN:|72-getter|2|
        return okCommand1;
    }
//</editor-fold>//GEN-END:|72-getter|2|

    public void calculateBmi(){
        // Float.parseFloat throws NumberFormatException on an empty or non-numeric string; then, as
        // for a height of zero, the first screen asks for both values. kg and cm are read directly,
        // which works because calculateBmi is reached only from a command on form.
        float kg1, cm1;
        try {
            kg1= Float.parseFloat(kg.getString());
            cm1= Float.parseFloat(cm.getString());
            if (cm1==0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            infoItem.setText("Enter your Height [cm] and Weight [kg]");
            form1.setTitle("BMI");
            return;
        }
        // Height is in cm, so 10000 = 100² converts the result to kg/m². For example, 70 kg at 175
        // cm: 700000 / 30625 = 22.857, rounded to 22.9.
        float bmi = kg1*10000/(cm1*cm1);
        // Rounded before the tests, so the limits apply to the value shown. For example, 24.96
        // becomes 25.0 and counts as normal, not above 25.
        bmi=round(bmi);
        String cmt;
        if (bmi<20){
            // Weight giving BMI 20 at this height: 175 cm gives 61.25, rounded to 61.3.
            float iw = 20*cm1*cm1/10000;
            iw=round(iw);
            // The difference is rounded again, since subtracting floats can leave extra digits.
            cmt= "You are Lean"+"\n"+"Minimum Weight for your Height is "+ String.valueOf(iw)+"kg"
            +"\n"+"Need to Increase "+ round(iw-kg1)+ "kg";
        } else if (bmi>25){
            // Weight giving BMI 25 at this height: 175 cm gives 76.5625, rounded to 76.6.
            float iw = 25*cm1*cm1/10000;
            iw=round(iw);
            cmt= "You are Obese"+"\n"+"Maximum Weight for your Height is "+String.valueOf(iw)+"kg"
           +"\n"+"Need to Decrease "+ round(kg1-iw)+ "kg";
        } else {
            // 22.5 is the midpoint of 20 and 25: 175 cm gives 68.90625, rounded to 68.9.
            float iw = 22.5f*cm1*cm1/10000;
            iw=round(iw);
            // Exact float comparison. It is true only when the entered weight equals the rounded
            // value, e.g. 68.9 at 175 cm.
            if (iw==kg1){cmt="You are at the Ideal Weight";}
            else {
                cmt= "You are Normal Weighed"+"\n"+"Ideal Weight for your Height is "+String.valueOf(iw)+"kg";
                     
            }
        }
        // infoItem and form1 already exist because startMIDlet built form1 before form could be
        // shown. commandAction then switches to form1 to show this text.
        infoItem.setText(cmt);
        form1.setTitle("Your BMI "+String.valueOf(bmi));
    }

    /**
     * One decimal place, so 22.857 becomes 22.9.
     */
    public float round(float d)
    {
        return Mat.round(d, 1);
    }

    public void exitMIDlet()
    {
        switchDisplayable (null, null);
        // notifyDestroyed does not call destroyApp, so it is called here first.
        destroyApp(true);
        notifyDestroyed();
    }
    public void startApp()
    {
        // startApp runs at launch and again after every pause. initialize and startMIDlet run only
        // on the first call.
        if (midletPaused)
        {
            resumeMIDlet();
        }
        else
        {
            initialize();
            startMIDlet();
        }
        // Cleared on both paths, so a later pauseApp is needed before the next resume counts.
        midletPaused = false;
    }
}
