/*
 * Keeps search filter state in a Bundle under fixed keys: stage IDs, genre IDs and a
 * favourites-only flag. Readers accept a null bundle or a missing key and return an empty array or
 * false. Each edit method reads an array, adds or removes one ID, writes the result back into the
 * same bundle and returns it, so the caller's copy matches the stored one.
 */
package pl.welratec.woodstock.filter2

import android.os.Bundle

object SearchFilterBundles {

	private const val STAGES_IDS = "STAGES_IDS"
	private const val GENRES_IDS = "GENRES_IDS"
	private const val ONLY_FAVOURITE = "ONLY_FAVOURITE"


	fun createArguments(
			stagesIds: Array<String>,
			genresIds: Array<String>,
			onlyFavourite: Boolean
	) = Bundle().apply {
		putStringArray(STAGES_IDS, stagesIds)
		putStringArray(GENRES_IDS, genresIds)
		putBoolean(ONLY_FAVOURITE, onlyFavourite)
	}

	fun getStageIds(args: Bundle?): Array<String> =
			args.readStringArray(STAGES_IDS)

	fun getGenreIds(args: Bundle?): Array<String> =
			args.readStringArray(GENRES_IDS)

	fun getFilters(args: Bundle?): Triple<Array<String>, Array<String>, Boolean> =
			Triple(args.readStringArray(STAGES_IDS), args.readStringArray(GENRES_IDS), args.readBoolean(ONLY_FAVOURITE))

	/**
	 * minus removes only the first match, e.g. ["a","b","a"] becomes ["b","a"]. With a null bundle
	 * the reduced array is returned but not stored.
	 */
	fun dropStage(args: Bundle?, stageId: String): Array<String> =
			args.readStringArray(STAGES_IDS).toList().minus(stageId).apply {
				args?.remove(STAGES_IDS)
				args?.putStringArray(STAGES_IDS, toTypedArray())
			}.toTypedArray()

	/**
	 * Appends stageId without checking for duplicates, e.g. ["a"] becomes ["a","a"].
	 */
	fun removeStage(args: Bundle?, stageId: String): Array<String> =
			args.readStringArray(STAGES_IDS).toList().plus(stageId).apply {
				args?.remove(STAGES_IDS)
				args?.putStringArray(STAGES_IDS, toTypedArray())
			}.toTypedArray()

	fun dropGenre(args: Bundle?, genreId: String): Array<String> =
			args.readStringArray(GENRES_IDS).toList().minus(genreId).apply {
				args?.remove(GENRES_IDS)
				args?.putStringArray(GENRES_IDS, toTypedArray())
			}.toTypedArray()

	/**
	 * Appends genreId the same way removeStage does, with duplicates allowed.
	 */
	fun removeGenre(args: Bundle?, genreId: String): Array<String> =
			args.readStringArray(GENRES_IDS).toList().plus(genreId).apply {
				args?.remove(GENRES_IDS)
				args?.putStringArray(GENRES_IDS, toTypedArray())
			}.toTypedArray()

	/**
	 * The favourites-only flag is left as it is, and a null bundle makes this a no-op.
	 */
	fun clearFilters(args: Bundle?) {
		args?.remove(STAGES_IDS)
		args?.putStringArray(STAGES_IDS, emptyArray())
		args?.remove(GENRES_IDS)
		args?.putStringArray(GENRES_IDS, emptyArray())
	}

	private fun Bundle?.readBoolean(key: String) = this?.getBoolean(key) ?: false

	private fun Bundle?.readStringArray(key: String) = this?.getStringArray(key) ?: emptyArray()

}
