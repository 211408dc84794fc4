package unnamed;

/** HTTP protocol versions a status line can name. */
public enum Protocol {
    HTTP_1_0,
    HTTP_1_1
}
