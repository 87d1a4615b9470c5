// Stands in for two material-icons getters (lazily built ImageVectors) merged under one minified name:
// n = the About sheet's website row icon, y = the home screen's inbox title icon.
package unnamed;

public final class qd3 {
    private static final va3 LANGUAGE = new va3("Language");
    private static final va3 MAIL = new va3("Mail");

    private qd3() {
    }

    public static va3 n() {
        return LANGUAGE;
    }

    public static va3 y() {
        return MAIL;
    }
}
