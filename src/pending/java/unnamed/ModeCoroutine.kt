package unnamed

suspend fun ChatUiState.modeCoroutine(mode: Byte) {
    when (mode.toInt()) {
        // Mode 0 runs QueryFactory(6). Every other mode value, including negatives, runs
        // QueryFactory(5).
        0 -> {
            runDatabaseBlock(
                (handle.owner as DatabaseOwner).database,
                false,
                true,
                QueryFactory(6),
            )
        }
        else -> {
            runDatabaseBlock(
                (handle.owner as DatabaseOwner).database,
                false,
                true,
                QueryFactory(5),
            )
        }
    }
}
