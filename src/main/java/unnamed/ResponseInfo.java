package unnamed;

/** Stands for the ads SDK's response info of a loaded ad; responseId identifies the response. */
public class ResponseInfo {
    public String responseId;
}
