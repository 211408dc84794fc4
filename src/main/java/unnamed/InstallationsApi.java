package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;

/** Stands for firebase-installations' FirebaseInstallationsApi (ids and auth tokens of this installation). */
public interface InstallationsApi extends FirebaseInstallationsApi {
}
