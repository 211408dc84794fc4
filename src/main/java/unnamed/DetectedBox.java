package unnamed;

/** A detected object's bounding box as logged by the ML Kit event encoders (DetectionEncoder). */
public final class DetectedBox {
}
