import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MatTest
{
    @Test
    public void roundKeepsNDecimalsCarriesAndLeavesTheRestUnchanged()
    {
        // A delta of 0 demands exactly the double or float nearest the expected decimal, not
        // merely a close value.
        assertEquals(22.9, Mat.round(22.857, 1), 0);
        assertEquals(2.0, Mat.round(1.96, 1), 0);
        // Adding 1, or the carry, lengthens the integer part.
        assertEquals(9.0, Mat.round(8.96, 1), 0);
        assertEquals(9.3f, Mat.round(9.3f, 1), 0);
        assertEquals(99.0, Mat.round(98.96, 1), 0);
        assertEquals(9.0, Mat.round(8.96), 0);
        assertEquals(25.0f, Mat.round(24.96f, 1), 0);
        // Only the first dropped digit decides, and a float is rounded as it reads.
        assertEquals(0.1, Mat.round(0.1449, 1), 0);
        assertEquals(9.0f, Mat.round(8.95f, 1), 0);
        // n or fewer decimals, and negatives, come back unchanged.
        assertEquals(22.5, Mat.round(22.5, 1), 0);
        assertEquals(-1.96, Mat.round(-1.96, 1), 0);
    }
}
