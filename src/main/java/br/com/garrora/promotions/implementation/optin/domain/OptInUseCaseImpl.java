/*
 * Posts a promotion opt-in by wrapping the id and cep in a PromotionOptIn body and calling the
 * repository's API as a suspend function.
 */
package br.com.garrora.promotions.implementation.optin.domain;

import br.com.garrora.promotions.implementation.optin.data.OptInRepository;
import br.com.garrora.promotions.implementation.optin.data.OptInRepositoryImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OptInUseCaseImpl implements OptInUseCase {
   public final OptInRepository optInRepository;

   public OptInUseCaseImpl(OptInRepository optInRepository) {
      this.optInRepository = optInRepository;
   }

   public final Object invoke(int promotionId, String cep, Continuation continuation) {
      PromotionOptIn body = new PromotionOptIn((Integer)promotionId, cep);
      // The cast to OptInRepositoryImpl means any other OptInRepository implementation throws
      // ClassCastException.
      Object result = ((OptInRepositoryImpl)this.optInRepository).api.postOptIn(body, continuation);
      // The suspension marker is passed up so the caller suspends; otherwise the API's result is
      // dropped and Unit returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
