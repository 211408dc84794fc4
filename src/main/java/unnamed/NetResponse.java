package unnamed;

public class NetResponse {
}
