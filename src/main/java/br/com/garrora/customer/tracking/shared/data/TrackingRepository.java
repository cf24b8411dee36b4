/*
 * Contract for sending analytics data: events, given whole or as a name plus Parameter pairs,
 * along with screen views, CTA clicks, funnel steps, user properties and the two Firebase
 * installation steps. The varargs overloads also accept zero parameters.
 */
package br.com.garrora.customer.tracking.shared.data;

import br.com.garrora.customer.tracking.shared.model.Event;
import br.com.garrora.customer.tracking.shared.model.Parameter;

public interface TrackingRepository {
    void sendEvent(Event event);

    void sendEvent(String eventName, Parameter... parameter);

    void setScreenView(String screenName);

    void setScreenView(String screenName, Parameter... parameter);

    void clickCta(String elementName, String section);

    void setFunnelStep(int id, String funnelName, String stepName);

    void setUserProperty(String name, String value);

    void initialFirebaseInstall();

    void initialFirebaseInstallationToken();
}
