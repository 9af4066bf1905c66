/*
 * Supplies the social-media list by mapping every emission of the repository's Link change stream
 * through SocialMediaMapper, so each update arrives sorted by name.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.List;

import app.database.model.DataStore;
import app.model.Link;
import io.reactivex.Flowable;
import pl.welratec.woodstock.events.model.SocialMediaPresentation;
import pl.welratec.woodstock.events.presenter.source.SpecialEventSource;

public final class SocialMediaProvider implements SpecialEventSource {
	private final DataStore repository;

	@Override
	public Flowable<List<SocialMediaPresentation>> load() {
		// A new Flowable is built on each load call; the repository is asked for the stream only
		// here, not in the constructor.
		Flowable<List<SocialMediaPresentation>> flowable = this.repository.observeAllChanges(Link.class).map(SocialMediaMapper.INSTANCE);
		return flowable;
	}

	public SocialMediaProvider(DataStore repository) {
		super();
		this.repository = repository;
	}
}
