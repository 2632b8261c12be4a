%% Stand-in for RabbitMQ's delayed-message exchange plugin, which can't be had here.
%% Exchange type x-delayed-message: a message with a positive x-delay header (ms) waits in
%% this node's memory, then is routed through the type named by x-delayed-type; everything
%% else (bindings, validation) is handed to that type at once.
-module(rabbit_delayed_stub_exchange).

-include_lib("rabbit_common/include/rabbit.hrl").

-behaviour(rabbit_exchange_type).

-rabbit_boot_step({rabbit_delayed_stub_exchange,
                   [{description, "x-delayed-message exchange stand-in"},
                    {mfa, {rabbit_registry, register, [exchange, <<"x-delayed-message">>, ?MODULE]}},
                    {requires, rabbit_registry},
                    {enables, kernel_ready}]}).

-export([description/0, serialise_events/0, route/2, validate/1, validate_binding/2,
         create/2, delete/3, policy_changed/2, add_binding/3, remove_bindings/3,
         assert_args_equivalence/2, info/1, info/2]).

description() ->
    [{description, <<"Delays messages by their x-delay header (stand-in)">>}].

serialise_events() -> false.

%% The process that routes a message whose delay is over is marked, so that it goes
%% straight through the base type instead of waiting again.
route(X = #exchange{name = XName}, Delivery = #delivery{message = Msg}) ->
    case {get(?MODULE), delay(Msg)} of
        {undefined, Delay} when Delay > 0 ->
            spawn(fun() -> timer:sleep(Delay), deliver(XName, Msg) end),
            [];
        _ ->
            (base(X)):route(X, Delivery)
    end.

deliver(XName, Msg) ->
    put(?MODULE, routing),
    case rabbit_exchange:lookup(XName) of
        {ok, X} ->
            Delivery = rabbit_basic:delivery(false, false, Msg, undefined),
            Queues = rabbit_amqqueue:lookup(rabbit_exchange:route(X, Delivery)),
            rabbit_queue_type:deliver(Queues, Delivery, stateless);
        _ ->
            ok
    end.

delay(#basic_message{content = Content}) ->
    Headers = rabbit_basic:extract_headers(Content),
    case rabbit_misc:table_lookup(Headers, <<"x-delay">>) of
        {_Type, Delay} when is_integer(Delay) -> Delay;
        _ -> 0
    end.

base(#exchange{arguments = Args}) ->
    {ok, Module} = base_module(Args),
    Module.

base_module(Args) ->
    case rabbit_misc:table_lookup(Args, <<"x-delayed-type">>) of
        {longstr, Type} ->
            try rabbit_registry:lookup_module(exchange, rabbit_registry:binary_to_type(Type))
            catch _:_ -> {error, not_found}
            end;
        _ ->
            {error, not_found}
    end.

validate(X = #exchange{arguments = Args}) ->
    case base_module(Args) of
        {ok, Module} ->
            Module:validate(X);
        _ ->
            rabbit_misc:protocol_error(precondition_failed,
                                       "x-delayed-type must name an existing exchange type", [])
    end.

validate_binding(X, Binding) -> (base(X)):validate_binding(X, Binding).

create(Tx, X) -> (base(X)):create(Tx, X).

delete(Tx, X, Bindings) -> (base(X)):delete(Tx, X, Bindings).

policy_changed(X1, X2) -> (base(X1)):policy_changed(X1, X2).

add_binding(Tx, X, Binding) -> (base(X)):add_binding(Tx, X, Binding).

remove_bindings(Tx, X, Bindings) -> (base(X)):remove_bindings(Tx, X, Bindings).

assert_args_equivalence(X, Args) -> rabbit_exchange:assert_args_equivalence(X, Args).

info(_X) -> [].

info(_X, _Items) -> [].
