public class Mat{

  // Rounding functions for floating point numbers
  public static float round(float f){
      return round(f,0);
  }

  public static double round(double d){
      return round(d,0);
  }

  public static float round(float f, int n){
      // Rounds the float's own decimal text; (double)f can turn 8.95f into 8.949999809265137.
      return (float)round(Double.parseDouble(String.valueOf(f)),n);
  }

  public static double round(double d, int n){
      long w = 0;
      String text = "";
      String deci = "";
      int nokta = String.valueOf(d).indexOf(".");
      int kesdeci = String.valueOf(d).length() - (nokta+1);
      boolean turned = false;
      // Only values above 0.001 with more than n decimals are rounded; zero, negatives and values
      // with n or fewer decimals come back unchanged.
      if (((n+nokta+1)>(nokta)) && (n<kesdeci) && (d>0.001)){
        // Shift by one so the integer part is never zero and leading decimal zeros survive parsing
        d = d+1;
        // The shift can lengthen the integer part (9.3 becomes 10.3), so the point is found again.
        nokta = String.valueOf(d).indexOf(".");
        w = Long.parseLong(String.valueOf(d).substring(0,nokta));
        deci = String.valueOf(d).substring(nokta+1,String.valueOf(d).length());
        // The integer part and the kept decimals form one number, so a round-up carries over. For
        // example, 1.96 with n=1: 29 becomes 30, which gives 2.0.
        long nedeci = Long.parseLong(String.valueOf(w)+deci.substring(0,n));
        text = deci.substring(n,deci.length());
        for (int i=0; i<text.length(); i++){
            int de = Integer.parseInt(text.substring(i,i+1));
            if (de>4){turned = true;} break;
        }
        if (turned) nedeci = nedeci + 1;
        // A carry can lengthen it too (999 becomes 1000), so the point goes n digits from the end.
        nokta = String.valueOf(nedeci).length()-n;
        d = Double.parseDouble(String.valueOf(Integer.parseInt(String.valueOf(nedeci).substring(0,nokta))-1)+"."+String.valueOf(nedeci).substring(nokta,String.valueOf(nedeci).length()));
        return d;
      } else return d;
  }

}
