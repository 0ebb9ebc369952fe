// Stand-in for a shop import script of the app's own server: the one of the invented shop
// "Harbor Goods", served by stubs.server.ApiServer. The app runs it on the shop's orders page
// after its config lines (window['pkge...']); it reads the order cards and reports each step to
// the app's pkgeHandler as JSON: {step: started | auth | progress | finished}.
(function () {
  function send(message) { window.pkgeHandler.sendMessage(JSON.stringify(message)); }
  send({step: 'started'});
  if (document.querySelector('form.login')) { send({step: 'auth'}); return; }
  var ignored = window['pkgeIgnoredTrackNumbers'] || [];
  var wanted = window['pkgeOrdersNumbers'] || [];
  var onlyNew = window['pkgeOnlyNew'] === true;
  var cards = document.querySelectorAll('li.order-card');
  var orders = [], fresh = 0;
  Array.prototype.forEach.call(cards, function (card, i) {
    var order = {
      orderNumber: card.getAttribute('data-order'), trackNumber: card.getAttribute('data-track'),
      status: card.getAttribute('data-status'), title: card.querySelector('.name').textContent,
      image: card.querySelector('.pic img').src, price: card.querySelector('.cost').textContent,
      url: card.querySelector('.more a').href
    };
    var isNew = ignored.indexOf(order.trackNumber) < 0 && order.status !== 'Delivered';
    if ((wanted.length === 0 || wanted.indexOf(order.orderNumber) >= 0) && (!onlyNew || isNew)) {
      if (isNew) fresh++;
      orders.push(order);
    }
    send({step: 'progress', total: cards.length, processed: i + 1, 'new': fresh});
  });
  send({step: 'finished', 'new': fresh, orders: orders});
})();
