/**
 * Static checks that throw an Error when a condition is false: pre throws FailedPrecondition,
 * while post, condition and fail throw FailedAssertion.
 */
public class Assert {
    private Assert() {
        Assert.fail("Attempt to construct an Assert!?");
    }

    public static void pre(boolean b, String why) {
        if (! b) throw new FailedPrecondition(why);
    }

    public static void post(boolean b, String why) {
        if (! b) throw new FailedAssertion(why);
    }

    public static void condition(boolean b, String why) {
        if (! b) throw new FailedAssertion(why);
    }

    public static void fail(String why) {
        throw new FailedAssertion(why);
    }
}
