package pl.welratec.woodstock.content.source;

import e.b.m_2;
import pl.welratec.woodstock.config.MapDataPresentation;

public interface RouteRepository {
    m_2<MapDataPresentation> observeMapData(MapDataRequest mapDataRequest);
}
