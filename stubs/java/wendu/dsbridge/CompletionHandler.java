// Stand-in for the DSBridge library: sends the result of an asynchronous native method back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
