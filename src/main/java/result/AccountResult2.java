package result;

/**
 * The outcome of an account request: success with its value, or failure.
 */
public class AccountResult2<T> {
    public final boolean success;
    public final T value;

    private AccountResult2(boolean success, T value) {
        this.success = success;
        this.value = value;
    }

    public static <T> AccountResult2<T> successCreate(T value) {
        return new AccountResult2<>(true, value);
    }

    public static <T> AccountResult2<T> failureCreate() {
        return new AccountResult2<>(false, null);
    }
}
